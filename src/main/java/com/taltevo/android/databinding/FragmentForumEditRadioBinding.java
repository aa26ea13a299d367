/*
 * Binds the fragment_forum_edit_radio layout, whose root is a single RadioButton, so rootView and
 * rbtnRight are that same button. No child lookups happen, so bind fails only on a null or
 * non-RadioButton root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentForumEditRadioBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  @NonNull
  public final RadioButton rbtnRight;

  public FragmentForumEditRadioBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbtnRight) {
    this.rootView = rootView;
    this.rbtnRight = rbtnRight;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumEditRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumEditRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forum_edit_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumEditRadioBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding whose @NonNull
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    RadioButton rbtnRight = (RadioButton) rootView;

    return new FragmentForumEditRadioBinding((RadioButton) rootView, rbtnRight);
  }
}
