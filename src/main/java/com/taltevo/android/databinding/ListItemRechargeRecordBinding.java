/*
 * Binds the list_item_recharge_record row: a RelativeLayout root holding a plate-number container
 * and five text views. Both inflate overloads build the row and send it to bind. bind resolves all
 * six children by id in a fixed order and stores them in final fields alongside the root, so a
 * list can fill each field per item without searching the tree again. The first child found
 * missing ends binding with an exception naming its id.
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

public final class ListItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout plateNumberContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvRechargeType;

  public ListItemRechargeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout plateNumberContainer, @NonNull TextView tvAmount,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvRechargeTime, @NonNull TextView tvRechargeType) {
    this.rootView = rootView;
    this.plateNumberContainer = plateNumberContainer;
    this.tvAmount = tvAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlateNumber = tvPlateNumber;
    this.tvRechargeTime = tvRechargeTime;
    this.tvRechargeType = tvRechargeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the row the parent's layout params;
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in order, and id is set before each one; a break leaves the id of the
    // first missing child, and later children are not searched.
    missingId: {
      id = R.id.plate_number_container;
      LinearLayout plateNumberContainer = rootView.findViewById(id);
      if (plateNumberContainer == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = rootView.findViewById(id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = rootView.findViewById(id);
      if (tvRechargeType == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ListItemRechargeRecordBinding((RelativeLayout) rootView, plateNumberContainer,
          tvAmount, tvOrderStatus, tvPlateNumber, tvRechargeTime, tvRechargeType);
    }
    // Example: if plate_number_container and tv_amount are found but tv_order_status is not, id
    // equals R.id.tv_order_status, and its resource name is appended to the text from
    // StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
