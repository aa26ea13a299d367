/*
 * Binds the navigator_grid_default layout, a single DragAndDropGridView serving as both root and
 * gridView. inflate delegates to bind, which guards against a null root and casts it without
 * searching for children.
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

public final class NavigatorGridDefaultBinding implements ViewBinding {
  @NonNull
  public final DragAndDropGridView rootView;

  @NonNull
  public final DragAndDropGridView gridView;

  /**
   * Stores both references unchecked; validation happens in bind.
   */
  public NavigatorGridDefaultBinding(@NonNull DragAndDropGridView rootView,
      @NonNull DragAndDropGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public DragAndDropGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorGridDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the grid detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorGridDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.navigator_grid_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorGridDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // Same object as the root; any other root type throws ClassCastException.
    DragAndDropGridView gridView = (DragAndDropGridView) rootView;

    return new NavigatorGridDefaultBinding((DragAndDropGridView) rootView, gridView);
  }
}
