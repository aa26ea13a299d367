/*
 * Wraps the view_resource_meeting_time_filter_picker layout, exposing its LinearLayout root and
 * two WheelViews found by id. llPicker is not looked up; bind takes it as the root itself, so
 * rootView and llPicker are the same object. inflate builds the tree and passes it to bind, which
 * throws naming the first WheelView not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

public final class ViewResourceMeetingTimeFilterPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind assigns it from the root cast, not from a findViewById
   * lookup.
   */
  @NonNull
  public final LinearLayout llPicker;

  @NonNull
  public final WheelView pickerDuration;

  @NonNull
  public final WheelView pickerTime;

  public ViewResourceMeetingTimeFilterPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicker, @NonNull WheelView pickerDuration,
      @NonNull WheelView pickerTime) {
    this.rootView = rootView;
    this.llPicker = llPicker;
    this.pickerDuration = pickerDuration;
    this.pickerTime = pickerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceMeetingTimeFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceMeetingTimeFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView below attaches and throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_resource_meeting_time_filter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceMeetingTimeFilterPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root directly means a root that is not a LinearLayout throws
      // ClassCastException here, before any id lookup, so no missing-id message is produced for
      // it.
      LinearLayout llPicker = (LinearLayout) rootView;

      // id is set before each search, so a break leaves it naming the missing WheelView. For
      // example, without picker_duration, picker_time is never searched.
      id = R.id.picker_duration;
      WheelView pickerDuration = rootView.findViewById(id);
      if (pickerDuration == null) {
        break missingId;
      }

      id = R.id.picker_time;
      WheelView pickerTime = rootView.findViewById(id);
      if (pickerTime == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llPicker.
      return new ViewResourceMeetingTimeFilterPickerBinding((LinearLayout) rootView, llPicker,
          pickerDuration, pickerTime);
    }
    // Turns the failing id into its resource name and appends it to the text from
    // StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
