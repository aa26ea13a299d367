/*
 * Binds the signature viewer layout, whose FrameLayout root carries a horizontal ViewStub and a
 * vertical ViewStub. Callers inflate it through either inflate overload or hand an existing view
 * to bind, and both routes end in bind. That method finds the two stubs in order and builds the
 * binding only if both exist; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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

public final class LayoutFormViewerSignatureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewStub viewstubHorizontal;

  @NonNull
  public final ViewStub viewstubVertical;

  public LayoutFormViewerSignatureBinding(@NonNull FrameLayout root,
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
  public static LayoutFormViewerSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormViewerSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done separately below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_form_viewer_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormViewerSignatureBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.viewstub_horizontal;
      // Once a stub has been inflated it is no longer in the tree, so binding such a tree ends in
      // the exception below.
      ViewStub viewstubHorizontal = rootView.findViewById(id);
      if (viewstubHorizontal == null) {
        break missingId;
      }

      id = R.id.viewstub_vertical;
      ViewStub viewstubVertical = rootView.findViewById(id);
      if (viewstubVertical == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new LayoutFormViewerSignatureBinding((FrameLayout) rootView, viewstubHorizontal,
          viewstubVertical);
    }
    // id names the failed lookup, e.g. R.id.viewstub_horizontal when the first stub is absent, and
    // the second is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
