/*
 * Holds typed references to a location viewer layout: a FrameLayout root with two ViewStubs, one
 * for a horizontal and one for a vertical arrangement. Both inflate overloads funnel into bind,
 * which resolves the stubs once by id and fails fast with a NullPointerException naming the first
 * absent one. Nothing here inflates either stub; the fields only expose them.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class LayoutFormViewerLocationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewStub viewstubHorizontal;

  @NonNull
  public final ViewStub viewstubVertical;

  public LayoutFormViewerLocationBinding(@NonNull FrameLayout root,
      @NonNull ViewStub viewstubHorizontal, @NonNull ViewStub viewstubVertical) {
    this.root = root;
    this.viewstubHorizontal = viewstubHorizontal;
    this.viewstubVertical = viewstubVertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFormViewerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormViewerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_form_viewer_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormViewerLocationBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.viewstub_horizontal;
      // A ViewStub removes itself from the tree when inflated, so this lookup succeeds only on a
      // tree whose stubs are still uninflated.
      ViewStub viewstubHorizontal = rootView.findViewById(id);
      if (viewstubHorizontal == null) {
        break missingId;
      }

      id = R.id.viewstub_vertical;
      ViewStub viewstubVertical = rootView.findViewById(id);
      if (viewstubVertical == null) {
        break missingId;
      }

      return new LayoutFormViewerLocationBinding((FrameLayout) rootView, viewstubHorizontal,
          viewstubVertical);
    }
    // If only viewstub_vertical is missing, id is R.id.viewstub_vertical here and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
