/*
 * Binds the fragment_test_full_panel1 layout, a NestedScrollView root holding a Button and a
 * TextView, into final fields. inflate reads the layout and hands its root to bind. bind finds
 * both views by id and throws a NullPointerException naming the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentTestFullPanel1Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvKeyboard;

  public FragmentTestFullPanel1Binding(@NonNull NestedScrollView rootView, @NonNull Button btnNext,
      @NonNull TextView tvKeyboard) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvKeyboard = tvKeyboard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestFullPanel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestFullPanel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater give the root layout params, while false keeps it detached until
    // the check below.
    View root = inflater.inflate(R.layout.fragment_test_full_panel1, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestFullPanel1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_next, then tv_keyboard; if both are missing, the error names btn_next,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.btn_next;
      // A non-Button view under this id throws ClassCastException at this assignment rather than
      // failing the null check.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_keyboard;
      TextView tvKeyboard = rootView.findViewById(id);
      if (tvKeyboard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a NestedScrollView.
      return new FragmentTestFullPanel1Binding((NestedScrollView) rootView, btnNext, tvKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix from StringFog.decrypt is joined with the missing view's full resource
    // name.
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
