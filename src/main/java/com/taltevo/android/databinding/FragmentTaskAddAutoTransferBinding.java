/*
 * Binds the fragment_task_add_auto_transfer layout, whose root must be a ConstraintLayout, into
 * fourteen final view fields: four LinearLayouts and ten TextViews. inflate reads the layout and
 * hands its root to bind. bind looks up each child by id in a fixed order and builds the holder
 * only once all fourteen are found. A missing child aborts binding with a NullPointerException
 * whose message ends with that child's resource name. The holder reads and writes nothing on the
 * views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentTaskAddAutoTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names mirror the layout ids with underscores turned to camel case, so ll_end_time
   * becomes llEndTime; linearLayout3 keeps its id as written.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSelectTransferTo;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndHint;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvSelectTransferTo;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvTransferTo;

  /**
   * Ten of the fifteen arguments share the type TextView, so swapping two of them compiles but
   * binds each text to the wrong field; keep the order used in bind.
   */
  public FragmentTaskAddAutoTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llSelectTransferTo, @NonNull LinearLayout llStartTime,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndHint, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeTitle, @NonNull TextView tvSelectTransferTo,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartHint, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTitle, @NonNull TextView tvTransferTo) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.llEndTime = llEndTime;
    this.llSelectTransferTo = llSelectTransferTo;
    this.llStartTime = llStartTime;
    this.tvEndDate = tvEndDate;
    this.tvEndHint = tvEndHint;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvSelectTransferTo = tvSelectTransferTo;
    this.tvStartDate = tvStartDate;
    this.tvStartHint = tvStartHint;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvTransferTo = tvTransferTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAddAutoTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAddAutoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the attach below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.fragment_task_add_auto_transfer, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAddAutoTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of the block with id left at the failing lookup. If
    // ll_select_transfer_to is missing, the first two lookups succeed, the third breaks with id
    // equal to R.id.ll_select_transfer_to, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_select_transfer_to;
      LinearLayout llSelectTransferTo = rootView.findViewById(id);
      if (llSelectTransferTo == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_hint;
      TextView tvEndHint = rootView.findViewById(id);
      if (tvEndHint == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_title;
      TextView tvEndTimeTitle = rootView.findViewById(id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_transfer_to;
      TextView tvSelectTransferTo = rootView.findViewById(id);
      if (tvSelectTransferTo == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_hint;
      TextView tvStartHint = rootView.findViewById(id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      TextView tvStartTimeTitle = rootView.findViewById(id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      // tv_transfer_to is the last check, so passing it means all fourteen children were found.
      id = R.id.tv_transfer_to;
      TextView tvTransferTo = rootView.findViewById(id);
      if (tvTransferTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentTaskAddAutoTransferBinding((ConstraintLayout) rootView, linearLayout3,
          llEndTime, llSelectTransferTo, llStartTime, tvEndDate, tvEndHint, tvEndTime,
          tvEndTimeTitle, tvSelectTransferTo, tvStartDate, tvStartHint, tvStartTime, tvStartTimeTitle,
          tvTransferTo);
    }
    // getResourceName returns the name in package:type/entry form, which identifies exactly which
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix from StringFog.decrypt followed by that resource name.
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
