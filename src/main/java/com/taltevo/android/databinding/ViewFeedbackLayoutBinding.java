/*
 * Gives typed access to the views of the view_feedback_layout layout, which has one image list and
 * eight text fields. inflate builds the tree and passes its root to bind. bind finds each child by
 * id, stops at the first one that is missing, and either constructs the binding or throws with
 * that view's resource name. All references are final and set only through the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class ViewFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's NestedRecyclerView rather than a platform class, so the layout must declare
   * that class under this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedRecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpectedTime;

  @NonNull
  public final TextView tvImageValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvType;

  public ViewFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView recyclerViewImage, @NonNull TextView tvArea,
      @NonNull TextView tvContent, @NonNull TextView tvExpectedTime,
      @NonNull TextView tvImageValue, @NonNull TextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvReporter, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recyclerViewImage = recyclerViewImage;
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvExpectedTime = tvExpectedTime;
    this.tvImageValue = tvImageValue;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvReporter = tvReporter;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root received by bind.
    return rootView;
  }

  @NonNull
  public static ViewFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here because attachToRoot is false; attaching happens in
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup visible outside the block, for use in the error message.
    int id;
    // Lookups run in the order below. A null result breaks out at once, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.recycler_view_image;
      NestedRecyclerView recyclerViewImage = rootView.findViewById(id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expected_time;
      TextView tvExpectedTime = rootView.findViewById(id);
      if (tvExpectedTime == null) {
        break missingId;
      }

      id = R.id.tv_image_value;
      TextView tvImageValue = rootView.findViewById(id);
      if (tvImageValue == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = rootView.findViewById(id);
      if (tvReporter == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast requires the layout's root to be
      // a LinearLayout.
      return new ViewFeedbackLayoutBinding((LinearLayout) rootView, recyclerViewImage, tvArea,
          tvContent, tvExpectedTime, tvImageValue, tvLocation, tvPhone, tvReporter, tvType);
    }
    // Converts the failing id to its full resource name, e.g. a missing tv_phone yields a name
    // ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Combines the runtime-decoded prefix with that name and throws before any binding exists.
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
