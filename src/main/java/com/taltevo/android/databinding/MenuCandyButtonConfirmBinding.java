/*
 * Binds the menu_candy_button_confirm layout, one MaterialButton serving as both root and
 * btnConfirm. Each inflate overload inflates it and passes it to bind, which rejects a null root
 * and casts it without searching for children.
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
import com.google.android.material.button.MaterialButton;

public final class MenuCandyButtonConfirmBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  public MenuCandyButtonConfirmBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCandyButtonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCandyButtonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout params; addView below
    // attaches it, so a true flag needs a parent.
    View root = inflater.inflate(R.layout.menu_candy_button_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCandyButtonConfirmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // btnConfirm and rootView are one object; a root of another type throws ClassCastException.
    MaterialButton btnConfirm = (MaterialButton) rootView;

    return new MenuCandyButtonConfirmBinding((MaterialButton) rootView, btnConfirm);
  }
}
