/*
 * Binds the menu_candy_submit_button_done layout, whose only view is a SubmitMaterialButton used
 * as both root and btnDone. Both inflate overloads route through bind, which throws on a null root
 * and casts it without any child lookup.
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
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class MenuCandySubmitButtonDoneBinding implements ViewBinding {
  @NonNull
  public final SubmitMaterialButton rootView;

  @NonNull
  public final SubmitMaterialButton btnDone;

  /**
   * Stores the views unchecked; bind is the path that validates them.
   */
  public MenuCandySubmitButtonDoneBinding(@NonNull SubmitMaterialButton rootView,
      @NonNull SubmitMaterialButton btnDone) {
    this.rootView = rootView;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public SubmitMaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCandySubmitButtonDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCandySubmitButtonDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent just shapes layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_candy_submit_button_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCandySubmitButtonDoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // The root itself is the button; any other root type throws ClassCastException.
    SubmitMaterialButton btnDone = (SubmitMaterialButton) rootView;

    return new MenuCandySubmitButtonDoneBinding((SubmitMaterialButton) rootView, btnDone);
  }
}
