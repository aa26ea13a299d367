/*
 * Wraps the navigator_view layout, whose root LinearLayout is also exposed as layoutNavigator, so
 * both fields are the same view. inflate creates the view, and bind checks it for null and casts
 * it without any child lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class NavigatorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNavigator;

  public NavigatorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNavigator) {
    this.rootView = rootView;
    this.layoutNavigator = layoutNavigator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the root itself. A given parent still sets
    // the root's layout params, and addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    LinearLayout layoutNavigator = (LinearLayout) rootView;

    return new NavigatorViewBinding((LinearLayout) rootView, layoutNavigator);
  }
}
