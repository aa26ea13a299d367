/*
 * Gives typed access to layout_form_single_switch_picker: a RelativeLayout root with a linear
 * container, one Picker, a title container and cancel and confirm text views. Both inflate
 * overloads build the tree and pass its root to bind. bind resolves the five children by id in a
 * fixed order. A missing one ends binding with a NullPointerException naming the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.picker.Picker;

public final class LayoutFormSingleSwitchPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * This layout has a single Picker, found under the id picker and cast to the sdk Picker class in
   * bind.
   */
  @NonNull
  public final Picker picker;

  @NonNull
  public final RelativeLayout relativeTitleContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public LayoutFormSingleSwitchPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull Picker picker,
      @NonNull RelativeLayout relativeTitleContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.picker = picker;
    this.relativeTitleContainer = relativeTitleContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSingleSwitchPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSingleSwitchPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind gets the layout root. Attaching, when asked, is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_form_single_switch_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSingleSwitchPickerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups follow alphabetical order of id names. For example, with both picker and tv_cancel
    // absent, id holds R.id.picker at the break, and only that name is reported.
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = (LinearLayout) rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.picker;
      Picker picker = (Picker) rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.relative_title_container;
      RelativeLayout relativeTitleContainer = (RelativeLayout) rootView.findViewById(id);
      if (relativeTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_confirm is checked last, so reaching the constructor call below means every child was
      // found.
      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root only here means a root of the wrong class fails with ClassCastException
      // after all lookups have passed.
      return new LayoutFormSingleSwitchPickerBinding((RelativeLayout) rootView, linearContainer,
          picker, relativeTitleContainer, tvCancel, tvConfirm);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==") + missingId);
  }
}
