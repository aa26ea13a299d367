/*
 * Gives typed access to layout_form_select_department_view: a RelativeLayout root with a delete
 * image, a result row and three text views. Both inflate overloads pass the inflated root to bind.
 * bind finds the five children by id one after another and builds the binding only if all of them
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class LayoutFormSelectDepartmentViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound as an ImageView. The cast in bind fails with ClassCastException if the layout declares
   * an unrelated class for btn_delete.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout layoutSelectedResult;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectedResult;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSelectDepartmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDelete, @NonNull LinearLayout layoutSelectedResult,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectedResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutSelectedResult = layoutSelectedResult;
    this.tvSelect = tvSelect;
    this.tvSelectedResult = tvSelectedResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSelectDepartmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSelectDepartmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the view given to bind is the layout root, not the parent. Attaching
    // happens by hand when requested.
    View root = inflater.inflate(R.layout.layout_form_select_department_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSelectDepartmentViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // If btn_delete exists but layout_selected_result does not, id still holds
    // R.id.layout_selected_result when the break runs. That name is what the exception reports,
    // and the later lookups are never tried.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = (ImageView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layout_selected_result;
      LinearLayout layoutSelectedResult = (LinearLayout) rootView.findViewById(id);
      if (layoutSelectedResult == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_selected_result;
      TextView tvSelectedResult = (TextView) rootView.findViewById(id);
      if (tvSelectedResult == null) {
        break missingId;
      }

      // tv_title is looked up last, so reaching the return below means all five children were
      // found.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups, so a non-RelativeLayout root fails only
      // once every child has been found.
      return new LayoutFormSelectDepartmentViewBinding((RelativeLayout) rootView, btnDelete,
          layoutSelectedResult, tvSelect, tvSelectedResult, tvTitle);
    }
    // getResourceName maps the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==") + missingId);
  }
}
