/*
 * Wraps the navigator_slide_page layout, whose root is a DragAndDropGridView, so rootView and
 * gridview are one object. inflate builds the view, and bind checks it for null, casts it and
 * stores it in both fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;

public final class NavigatorSlidePageBinding implements ViewBinding {
  @NonNull
  public final DragAndDropGridView rootView;

  @NonNull
  public final DragAndDropGridView gridview;

  public NavigatorSlidePageBinding(@NonNull DragAndDropGridView rootView,
      @NonNull DragAndDropGridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public DragAndDropGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the grid root itself. Attaching happens by hand, so
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.navigator_slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorSlidePageBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time. A null root gets an
    // exception with a fixed decoded message instead of failing later.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    DragAndDropGridView gridview = (DragAndDropGridView) rootView;

    return new NavigatorSlidePageBinding((DragAndDropGridView) rootView, gridview);
  }
}
