/*
 * Gives typed access to the views of the view_filter_popup layout, including a retry button, an
 * operate bar with reset and submit texts, and a scrolling container. inflate creates the tree and
 * passes its root to bind. bind looks up each child by id, stopping and throwing at the first
 * missing one. The linearFilter field is not looked up: bind sets it to the root itself, so it and
 * rootView always refer to the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ViewFilterPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFilterPopupwindowRetry;

  /**
   * Always the same LinearLayout as rootView, because bind assigns the root to it instead of
   * searching by id.
   */
  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearFilterContainer;

  @NonNull
  public final RelativeLayout relativeFilterNetworkBlocked;

  @NonNull
  public final RelativeLayout relativeFilterOperate;

  @NonNull
  public final ScrollView svFilterContainer;

  @NonNull
  public final TextView tvFilterReset;

  @NonNull
  public final TextView tvFilterSubmit;

  public ViewFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFilterPopupwindowRetry, @NonNull LinearLayout linearFilter,
      @NonNull LinearLayout linearFilterContainer,
      @NonNull RelativeLayout relativeFilterNetworkBlocked,
      @NonNull RelativeLayout relativeFilterOperate, @NonNull ScrollView svFilterContainer,
      @NonNull TextView tvFilterReset, @NonNull TextView tvFilterSubmit) {
    this.rootView = rootView;
    this.btnFilterPopupwindowRetry = btnFilterPopupwindowRetry;
    this.linearFilter = linearFilter;
    this.linearFilterContainer = linearFilterContainer;
    this.relativeFilterNetworkBlocked = relativeFilterNetworkBlocked;
    this.relativeFilterOperate = relativeFilterOperate;
    this.svFilterContainer = svFilterContainer;
    this.tvFilterReset = tvFilterReset;
    this.tvFilterSubmit = tvFilterSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is also the object held in linearFilter.
    return rootView;
  }

  @NonNull
  public static ViewFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only shapes the layout params; addView below attaches
    // the view and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name whichever one failed.
    int id;
    missingId: {
      // This check comes first, so a layout missing the retry button fails here before any later
      // id is tried.
      id = R.id.btn_filter_popupwindow_retry;
      Button btnFilterPopupwindowRetry = rootView.findViewById(id);
      if (btnFilterPopupwindowRetry == null) {
        break missingId;
      }

      // Has no lookup and no null check. The root view carries this id, so it is taken directly,
      // and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearFilter = (LinearLayout) rootView;

      id = R.id.linear_filter_container;
      LinearLayout linearFilterContainer = rootView.findViewById(id);
      if (linearFilterContainer == null) {
        break missingId;
      }

      id = R.id.relative_filter_network_blocked;
      RelativeLayout relativeFilterNetworkBlocked = rootView.findViewById(id);
      if (relativeFilterNetworkBlocked == null) {
        break missingId;
      }

      id = R.id.relative_filter_operate;
      RelativeLayout relativeFilterOperate = rootView.findViewById(id);
      if (relativeFilterOperate == null) {
        break missingId;
      }

      id = R.id.sv_filter_container;
      ScrollView svFilterContainer = rootView.findViewById(id);
      if (svFilterContainer == null) {
        break missingId;
      }

      id = R.id.tv_filter_reset;
      TextView tvFilterReset = rootView.findViewById(id);
      if (tvFilterReset == null) {
        break missingId;
      }

      id = R.id.tv_filter_submit;
      TextView tvFilterSubmit = rootView.findViewById(id);
      if (tvFilterSubmit == null) {
        break missingId;
      }

      // Reached only after all six id lookups succeed; rootView and linearFilter are the same view
      // passed twice.
      return new ViewFilterPopupBinding((LinearLayout) rootView, btnFilterPopupwindowRetry,
          linearFilter, linearFilterContainer, relativeFilterNetworkBlocked, relativeFilterOperate,
          svFilterContainer, tvFilterReset, tvFilterSubmit);
    }
    // Maps the failing id to its resource name, e.g. a missing tv_filter_submit gives a name
    // ending in id/tv_filter_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix plus the resource name becomes the exception message.
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
