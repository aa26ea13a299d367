package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.rental.R;
import com.google.android.material.button.MaterialButton;

public final class RentalActivityCommentSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnViewComments;

  @NonNull
  public final SubmitMaterialButton btnViewOrderDetail;

  public RentalActivityCommentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnViewComments, @NonNull SubmitMaterialButton btnViewOrderDetail) {
    this.rootView = rootView;
    this.btnViewComments = btnViewComments;
    this.btnViewOrderDetail = btnViewOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_activity_comment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalActivityCommentSuccessBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_view_comments;
      MaterialButton btnViewComments = (MaterialButton) rootView.findViewById(id);
      if (btnViewComments == null) {
        break missingId;
      }

      id = R.id.btn_view_order_detail;
      SubmitMaterialButton btnViewOrderDetail = (SubmitMaterialButton) rootView.findViewById(id);
      if (btnViewOrderDetail == null) {
        break missingId;
      }

      return new RentalActivityCommentSuccessBinding((LinearLayout) rootView, btnViewComments,
          btnViewOrderDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("").concat(missingId));
  }
}
