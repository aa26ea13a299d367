/*
 * Gives typed access to the views of the view_express layout. Both inflate overloads build the
 * tree from R.layout.view_express and pass its root to bind. bind looks up each required child by
 * resource id and hands them all to the constructor, which only stores them. If any child is
 * missing, bind throws instead of returning a partly filled object. Because every field is final,
 * one instance stays tied to the single view tree it was built from.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

/**
 * Holds one final reference per looked-up view, all set once by the constructor; a new tree needs
 * a new instance from bind or inflate.
 */
public final class ViewExpressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the only field typed as a TableRow; the rest are TextViews, so the layout must declare
   * a TableRow under this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TableRow trExpressRemarkContainer;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpressRemark;

  @NonNull
  public final TextView tvExpressTarget;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvExpressWay;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendCompany;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvTitle;

  public ViewExpressBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow trExpressRemarkContainer, @NonNull TextView tvCreateTime,
      @NonNull TextView tvExpressRemark, @NonNull TextView tvExpressTarget,
      @NonNull TextView tvExpressType, @NonNull TextView tvExpressWay, @NonNull TextView tvOrderNo,
      @NonNull TextView tvSendAddress, @NonNull TextView tvSendCompany,
      @NonNull TextView tvSendName, @NonNull TextView tvSendPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.trExpressRemarkContainer = trExpressRemarkContainer;
    this.tvCreateTime = tvCreateTime;
    this.tvExpressRemark = tvExpressRemark;
    this.tvExpressTarget = tvExpressTarget;
    this.tvExpressType = tvExpressType;
    this.tvExpressWay = tvExpressWay;
    this.tvOrderNo = tvOrderNo;
    this.tvSendAddress = tvSendAddress;
    this.tvSendCompany = tvSendCompany;
    this.tvSendName = tvSendName;
    this.tvSendPhone = tvSendPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and inflate returns the layout's own root rather than the parent. The explicit addView below
    // then attaches it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed.
    int id;
    // Each break skips the return and jumps to the error path; lookups run in field order and stop
    // at the first one that returns null.
    missingId: {
      id = R.id.tr_express_remark_container;
      TableRow trExpressRemarkContainer = rootView.findViewById(id);
      if (trExpressRemarkContainer == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_express_remark;
      TextView tvExpressRemark = rootView.findViewById(id);
      if (tvExpressRemark == null) {
        break missingId;
      }

      id = R.id.tv_express_target;
      TextView tvExpressTarget = rootView.findViewById(id);
      if (tvExpressTarget == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = rootView.findViewById(id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_express_way;
      TextView tvExpressWay = rootView.findViewById(id);
      if (tvExpressWay == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = rootView.findViewById(id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_company;
      TextView tvSendCompany = rootView.findViewById(id);
      if (tvSendCompany == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = rootView.findViewById(id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = rootView.findViewById(id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ViewExpressBinding((LinearLayout) rootView, trExpressRemarkContainer, tvCreateTime,
          tvExpressRemark, tvExpressTarget, tvExpressType, tvExpressWay, tvOrderNo,
          tvSendAddress, tvSendCompany, tvSendName, tvSendPhone, tvTitle);
    }
    // Turns the failing id into its package:type/entry name. For example, if the first six lookups
    // succeed and tv_order_no is absent, id equals R.id.tv_order_no and the name ends in
    // id/tv_order_no.
    String missingId = rootView.getResources().getResourceName(id);
    // StringFog.decrypt supplies the message prefix at runtime and the resource name is appended,
    // so the exception names the exact missing view at bind time.
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
