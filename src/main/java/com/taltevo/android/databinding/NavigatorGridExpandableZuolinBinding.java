/*
 * Binds the navigator_grid_expandable_zuolin layout, where a FrameLayout root wraps a
 * DragAndDropGridView found by id. Unlike the grid bindings whose root is the grid, bind here must
 * search for grid_view and throws with its resource name when it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;

public final class NavigatorGridExpandableZuolinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DragAndDropGridView gridView;

  public NavigatorGridExpandableZuolinBinding(@NonNull FrameLayout rootView,
      @NonNull DragAndDropGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorGridExpandableZuolinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorGridExpandableZuolinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent shape layout params only; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigator_grid_expandable_zuolin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorGridExpandableZuolinBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, on a break, it names grid_view for the error message.
    int id;
    missingId: {
      id = R.id.grid_view;
      DragAndDropGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      return new NavigatorGridExpandableZuolinBinding((FrameLayout) rootView, gridView);
    }
    // The resource name is appended to the StringFog.decrypt message so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
