/*
 * Holds the view tree of the fragment_form_viewer layout: a FrameLayout root, a ScrollView found
 * by layout_content and a LinearLayout found by layout_form_container. inflate builds the tree and
 * hands it to bind, which checks each id in turn and throws NullPointerException naming the first
 * one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentFormViewerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutFormContainer;

  @NonNull
  public final FrameLayout layoutRoot;

  public FragmentFormViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView layoutContent, @NonNull LinearLayout layoutFormContainer,
      @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutFormContainer = layoutFormContainer;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_form_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out to the throw, so a layout lacking
    // both views reports layout_content only.
    missingId: {
      id = R.id.layout_content;
      ScrollView layoutContent = (ScrollView) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_form_container;
      LinearLayout layoutFormContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutFormContainer == null) {
        break missingId;
      }

      // layoutRoot needs no lookup because it is the root itself, so rootView and layoutRoot are
      // the same object, and the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      return new FragmentFormViewerBinding((FrameLayout) rootView, layoutContent,
          layoutFormContainer, layoutRoot);
    }
    // getResourceName turns the int id into its package:type/entry name, which is appended to the
    // string from StringFog.decrypt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
