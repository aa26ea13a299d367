/*
 * Binds the menu_remind_create_done layout, a lone SubmitMaterialButton exposed as both rootView
 * and btnDone. inflate hands the new view to bind, which only guards against a null root before
 * casting.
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

public final class MenuRemindCreateDoneBinding implements ViewBinding {
  @NonNull
  public final SubmitMaterialButton rootView;

  @NonNull
  public final SubmitMaterialButton btnDone;

  public MenuRemindCreateDoneBinding(@NonNull SubmitMaterialButton rootView,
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
  public static MenuRemindCreateDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRemindCreateDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_remind_create_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRemindCreateDoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // btnDone is the root cast once more; a root of any other type throws ClassCastException.
    SubmitMaterialButton btnDone = (SubmitMaterialButton) rootView;

    return new MenuRemindCreateDoneBinding((SubmitMaterialButton) rootView, btnDone);
  }
}
