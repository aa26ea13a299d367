/*
 * Gives typed access to the load_footer layout: a FrameLayout root holding an IndicatorView and a
 * TextView. Both inflate overloads end in bind, which can also take a root inflated elsewhere and
 * builds the binding only when every child id is found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.indicator.IndicatorView;

public final class LoadFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndicatorView loadingIndicatorView;

  @NonNull
  public final TextView tvIndicatorMsg;

  public LoadFooterBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView loadingIndicatorView, @NonNull TextView tvIndicatorMsg) {
    this.rootView = rootView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.tvIndicatorMsg = tvIndicatorMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.load_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFooterBinding bind(@NonNull View rootView) {
    // After a break, id names the missing child, e.g. tv_indicator_msg when the indicator is found
    // but the text view is not.
    int id;
    missingId: {
      id = R.id.loading_indicator_view;
      IndicatorView loadingIndicatorView = rootView.findViewById(id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.tv_indicator_msg;
      TextView tvIndicatorMsg = rootView.findViewById(id);
      if (tvIndicatorMsg == null) {
        break missingId;
      }

      return new LoadFooterBinding((FrameLayout) rootView, loadingIndicatorView, tvIndicatorMsg);
    }
    // The id's resource name is appended to the StringFog.decrypt message so the exception names
    // the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
