/*
 * Wraps the view_relocation_info layout, exposing its root RelativeLayout and twenty-eight child
 * views as final fields. The children include LinearLayout containers, TextViews, an ImageView, a
 * RecyclerView, a nested RelativeLayout and one plain View. Both inflate overloads create the tree
 * and pass it to bind. bind resolves every child by id in a fixed order and stops at the first
 * absent one, so a binding either holds all twenty-nine views or is never created. The fields are
 * assigned once in the constructor and never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ViewRelocationInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyNameContainer;

  @NonNull
  public final LinearLayout companyAddressContainer;

  @NonNull
  public final LinearLayout companyNameContainer;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout llHeadContainer;

  @NonNull
  public final LinearLayout llImageGoodsSum;

  @NonNull
  public final LinearLayout llReleaseImageGoods;

  @NonNull
  public final LinearLayout llReleaseTextGoods;

  @NonNull
  public final LinearLayout moveTimeContainer;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final LinearLayout remarksContainer;

  @NonNull
  public final RelativeLayout rlQrContainer;

  /**
   * Typed as RecyclerView, so whatever is found under rv_list must be a RecyclerView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Declared as a plain View, so any view class placed under status_background is accepted without
   * a cast failure.
   */
  @NonNull
  public final View statusBackground;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAddressTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGoodsTextSum;

  @NonNull
  public final TextView tvImageGoodsSum;

  @NonNull
  public final TextView tvMoveTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQrTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRequestNo;

  @NonNull
  public final TextView tvShareQr;

  @NonNull
  public final TextView tvTextGoodsList;

  /**
   * Arguments are positional and several share a type. Swapping two LinearLayouts or two TextViews
   * here or in the call inside bind still compiles but binds the wrong views, so the parameter
   * order and the argument list in bind must match.
   */
  public ViewRelocationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyNameContainer, @NonNull LinearLayout companyAddressContainer,
      @NonNull LinearLayout companyNameContainer, @NonNull ImageView imgQr,
      @NonNull LinearLayout llHeadContainer, @NonNull LinearLayout llImageGoodsSum,
      @NonNull LinearLayout llReleaseImageGoods, @NonNull LinearLayout llReleaseTextGoods,
      @NonNull LinearLayout moveTimeContainer, @NonNull LinearLayout phoneContainer,
      @NonNull LinearLayout remarksContainer, @NonNull RelativeLayout rlQrContainer,
      @NonNull RecyclerView rvList, @NonNull View statusBackground, @NonNull TextView tvApplyName,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyAddressTitle, @NonNull TextView tvCompanyName,
      @NonNull TextView tvGoodsTextSum, @NonNull TextView tvImageGoodsSum,
      @NonNull TextView tvMoveTime, @NonNull TextView tvPhone, @NonNull TextView tvQrTitle,
      @NonNull TextView tvRemarks, @NonNull TextView tvRequestNo, @NonNull TextView tvShareQr,
      @NonNull TextView tvTextGoodsList) {
    this.rootView = rootView;
    this.applyNameContainer = applyNameContainer;
    this.companyAddressContainer = companyAddressContainer;
    this.companyNameContainer = companyNameContainer;
    this.imgQr = imgQr;
    this.llHeadContainer = llHeadContainer;
    this.llImageGoodsSum = llImageGoodsSum;
    this.llReleaseImageGoods = llReleaseImageGoods;
    this.llReleaseTextGoods = llReleaseTextGoods;
    this.moveTimeContainer = moveTimeContainer;
    this.phoneContainer = phoneContainer;
    this.remarksContainer = remarksContainer;
    this.rlQrContainer = rlQrContainer;
    this.rvList = rvList;
    this.statusBackground = statusBackground;
    this.tvApplyName = tvApplyName;
    this.tvApplyTime = tvApplyTime;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvGoodsTextSum = tvGoodsTextSum;
    this.tvImageGoodsSum = tvImageGoodsSum;
    this.tvMoveTime = tvMoveTime;
    this.tvPhone = tvPhone;
    this.tvQrTitle = tvQrTitle;
    this.tvRemarks = tvRemarks;
    this.tvRequestNo = tvRequestNo;
    this.tvShareQr = tvShareQr;
    this.tvTextGoodsList = tvTextGoodsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below performs attachment. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_relocation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelocationInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first view not
    // found. For example, if img_qr is missing, the three containers before it are found, id
    // becomes R.id.img_qr, and the twenty-four later lookups are skipped.
    missingId: {
      id = R.id.apply_name_container;
      // findViewById searches rootView and all its descendants. A view of a different class under
      // the same id fails the cast on assignment with ClassCastException rather than breaking out.
      LinearLayout applyNameContainer = rootView.findViewById(id);
      if (applyNameContainer == null) {
        break missingId;
      }

      id = R.id.company_address_container;
      LinearLayout companyAddressContainer = rootView.findViewById(id);
      if (companyAddressContainer == null) {
        break missingId;
      }

      id = R.id.company_name_container;
      LinearLayout companyNameContainer = rootView.findViewById(id);
      if (companyNameContainer == null) {
        break missingId;
      }

      // The only ImageView in this layout. Like the other lookups, it must be present or bind
      // throws.
      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_head_container;
      LinearLayout llHeadContainer = rootView.findViewById(id);
      if (llHeadContainer == null) {
        break missingId;
      }

      id = R.id.ll_image_goods_sum;
      LinearLayout llImageGoodsSum = rootView.findViewById(id);
      if (llImageGoodsSum == null) {
        break missingId;
      }

      id = R.id.ll_release_image_goods;
      LinearLayout llReleaseImageGoods = rootView.findViewById(id);
      if (llReleaseImageGoods == null) {
        break missingId;
      }

      id = R.id.ll_release_text_goods;
      LinearLayout llReleaseTextGoods = rootView.findViewById(id);
      if (llReleaseTextGoods == null) {
        break missingId;
      }

      id = R.id.move_time_container;
      LinearLayout moveTimeContainer = rootView.findViewById(id);
      if (moveTimeContainer == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.remarks_container;
      LinearLayout remarksContainer = rootView.findViewById(id);
      if (remarksContainer == null) {
        break missingId;
      }

      // A RelativeLayout nested inside the RelativeLayout root. It is looked up by id like the
      // others, so an id collision with another class would fail the cast here.
      id = R.id.rl_qr_container;
      RelativeLayout rlQrContainer = rootView.findViewById(id);
      if (rlQrContainer == null) {
        break missingId;
      }

      // If rv_list is missing, id holds R.id.rv_list when the message is built, so the error names
      // rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // No cast is needed for a plain View, so this lookup fails only if the id is absent.
      id = R.id.status_background;
      View statusBackground = rootView.findViewById(id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address_title;
      TextView tvCompanyAddressTitle = rootView.findViewById(id);
      if (tvCompanyAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_goods_text_sum;
      TextView tvGoodsTextSum = rootView.findViewById(id);
      if (tvGoodsTextSum == null) {
        break missingId;
      }

      id = R.id.tv_image_goods_sum;
      TextView tvImageGoodsSum = rootView.findViewById(id);
      if (tvImageGoodsSum == null) {
        break missingId;
      }

      id = R.id.tv_move_time;
      TextView tvMoveTime = rootView.findViewById(id);
      if (tvMoveTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qr_title;
      TextView tvQrTitle = rootView.findViewById(id);
      if (tvQrTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_request_no;
      TextView tvRequestNo = rootView.findViewById(id);
      if (tvRequestNo == null) {
        break missingId;
      }

      id = R.id.tv_share_qr;
      TextView tvShareQr = rootView.findViewById(id);
      if (tvShareQr == null) {
        break missingId;
      }

      // Last lookup. When it succeeds, every one of the twenty-eight child fields is non-null.
      id = R.id.tv_text_goods_list;
      TextView tvTextGoodsList = rootView.findViewById(id);
      if (tvTextGoodsList == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The root cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ViewRelocationInfoBinding((RelativeLayout) rootView, applyNameContainer,
          companyAddressContainer, companyNameContainer, imgQr, llHeadContainer, llImageGoodsSum,
          llReleaseImageGoods, llReleaseTextGoods, moveTimeContainer, phoneContainer,
          remarksContainer, rlQrContainer, rvList, statusBackground, tvApplyName, tvApplyTime,
          tvCompanyAddress, tvCompanyAddressTitle, tvCompanyName, tvGoodsTextSum, tvImageGoodsSum,
          tvMoveTime, tvPhone, tvQrTitle, tvRemarks, tvRequestNo, tvShareQr, tvTextGoodsList);
    }
    // Maps the failing numeric id to its resource name and appends it to the text from
    // StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
