/*
 * Binds the menu_candy_button_done layout, a single MaterialButton that is both the root and
 * btnDone. inflate creates it and defers to bind, which checks the root for null and casts it; no
 * id lookup takes place.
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

public final class MenuCandyButtonDoneBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnDone;

  public MenuCandyButtonDoneBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnDone) {
    this.rootView = rootView;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCandyButtonDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCandyButtonDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets layout params here; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.menu_candy_button_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCandyButtonDoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // Same object as the root, so a non-MaterialButton root fails with ClassCastException.
    MaterialButton btnDone = (MaterialButton) rootView;

    return new MenuCandyButtonDoneBinding((MaterialButton) rootView, btnDone);
  }
}
