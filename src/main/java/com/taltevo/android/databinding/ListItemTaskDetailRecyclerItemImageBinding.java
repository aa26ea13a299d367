/*
 * Wraps a layout whose root is itself a NetworkAspectRatioImageView, so there are no child
 * lookups. inflate creates the view, and bind casts the root and stores it as the only field.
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
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;

public final class ListItemTaskDetailRecyclerItemImageBinding implements ViewBinding {
  @NonNull
  public final NetworkAspectRatioImageView rootView;

  public ListItemTaskDetailRecyclerItemImageBinding(
      @NonNull NetworkAspectRatioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NetworkAspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskDetailRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskDetailRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_task_detail_recycler_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated image view itself, because attachToRoot false makes inflate
    // return it rather than the parent.
    return bind(root);
  }

  @NonNull
  public static ListItemTaskDetailRecyclerItemImageBinding bind(@NonNull View rootView) {
    // The only check bind makes is for a null root, which throws a NullPointerException with a
    // fixed message instead of creating a binding.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // The cast throws ClassCastException if the root is any other view type.
    return new ListItemTaskDetailRecyclerItemImageBinding((NetworkAspectRatioImageView) rootView);
  }
}
