/*
 * Gives typed access to layout_form_region_picker: a RelativeLayout root and seven children found
 * by id. These are a linear container, a title container, three Picker widgets for province, city
 * and area, and cancel and confirm text views. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves the children in a fixed order, and the first one missing aborts with
 * a NullPointerException naming it. All fields are final and set once in the constructor.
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

public final class LayoutFormRegionPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * bind casts the found view to Picker, so the layout must declare that class (or a subclass) for
   * the picker ids.
   */
  @NonNull
  public final Picker pickerArea;

  @NonNull
  public final Picker pickerCity;

  @NonNull
  public final Picker pickerProvince;

  @NonNull
  public final RelativeLayout relativeTitleContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public LayoutFormRegionPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull Picker pickerArea,
      @NonNull Picker pickerCity, @NonNull Picker pickerProvince,
      @NonNull RelativeLayout relativeTitleContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.pickerArea = pickerArea;
    this.pickerCity = pickerCity;
    this.pickerProvince = pickerProvince;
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
  public static LayoutFormRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the inflated root; attaching by hand afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_form_region_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormRegionPickerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in alphabetical order of id names, and only the first missing one is reported.
    // For example, if both picker_city and tv_confirm are absent, the error names picker_city and
    // tv_confirm is never looked up.
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = (LinearLayout) rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.picker_area;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
      Picker pickerArea = (Picker) rootView.findViewById(id);
      if (pickerArea == null) {
        break missingId;
      }

      id = R.id.picker_city;
      Picker pickerCity = (Picker) rootView.findViewById(id);
      if (pickerCity == null) {
        break missingId;
      }

      id = R.id.picker_province;
      Picker pickerProvince = (Picker) rootView.findViewById(id);
      if (pickerProvince == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all seven lookups have succeeded.
      return new LayoutFormRegionPickerBinding((RelativeLayout) rootView, linearContainer,
          pickerArea, pickerCity, pickerProvince, relativeTitleContainer, tvCancel, tvConfirm);
    }
    // Names the failing id as a resource name after the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==") + missingId);
  }
}
