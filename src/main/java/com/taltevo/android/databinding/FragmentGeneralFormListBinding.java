/*
 * Binds the fragment_general_form_list layout, whose root view is itself the RecyclerView, so
 * rootView and recyclerView hold the same object. bind does no id lookup; it rejects a null root
 * and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentGeneralFormListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGeneralFormListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater, and it must be non-null if
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_general_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralFormListBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both @NonNull fields null, so a null root is
    // stopped here with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentGeneralFormListBinding((RecyclerView) rootView, recyclerView);
  }
}
