/*
 * Wraps the account page layout in a typed object whose twenty child fields are filled by one
 * constructor call. Inflate loads fragment_account_for_innoplus and passes the root to bind, and
 * bind resolves each id with ViewCompat.requireViewById right inside the constructor's argument
 * list. Because the constructor is private, bind (reached directly or through inflate) is the only
 * way to get an instance, so every field comes from the same view tree.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * Typed handles to the views of the fragment_account_for_innoplus layout.
 */
public final class FragmentAccountForInnoplusBinding implements ViewBinding {
  /**
   * Unlike the child fields, the root is private; getRoot is the only way to reach it, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAccountLevel;

  @NonNull
  public final LinearLayout layoutCoupon;

  /**
   * Several layout-prefixed fields are typed TextView, not a container class. The type follows the
   * view found under that id, so layoutFeedback, layoutMyApply, layoutMyFavourites, layoutMyPost,
   * layoutRedeemPoints and layoutSettings can be used only as text views.
   */
  @NonNull
  public final TextView layoutFeedback;

  @NonNull
  public final LinearLayout layoutIntegral;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutMemberLevelUpgrade;

  @NonNull
  public final TextView layoutMyApply;

  @NonNull
  public final TextView layoutMyFavourites;

  @NonNull
  public final TextView layoutMyPost;

  @NonNull
  public final TextView layoutRedeemPoints;

  @NonNull
  public final TextView layoutSettings;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberLevelUpgrade;

  @NonNull
  public final TextView tvNickName;

  /**
   * Several neighbouring parameters share the same type, so a swap in bind's argument list would
   * still compile. The order here and in bind must match one for one.
   */
  private FragmentAccountForInnoplusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull LinearLayout layoutAccountLevel, @NonNull LinearLayout layoutCoupon, @NonNull TextView layoutFeedback, @NonNull LinearLayout layoutIntegral, @NonNull LinearLayout layoutMember, @NonNull LinearLayout layoutMemberLevelUpgrade, @NonNull TextView layoutMyApply, @NonNull TextView layoutMyFavourites, @NonNull TextView layoutMyPost, @NonNull TextView layoutRedeemPoints, @NonNull TextView layoutSettings, @NonNull LinearLayout layoutUserInfo, @NonNull TextView tvAccount, @NonNull TextView tvCompanyInfo, @NonNull TextView tvCoupon, @NonNull TextView tvIntegral, @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberLevelUpgrade, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutAccountLevel = layoutAccountLevel;
    this.layoutCoupon = layoutCoupon;
    this.layoutFeedback = layoutFeedback;
    this.layoutIntegral = layoutIntegral;
    this.layoutMember = layoutMember;
    this.layoutMemberLevelUpgrade = layoutMemberLevelUpgrade;
    this.layoutMyApply = layoutMyApply;
    this.layoutMyFavourites = layoutMyFavourites;
    this.layoutMyPost = layoutMyPost;
    this.layoutRedeemPoints = layoutRedeemPoints;
    this.layoutSettings = layoutSettings;
    this.layoutUserInfo = layoutUserInfo;
    this.tvAccount = tvAccount;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCoupon = tvCoupon;
    this.tvIntegral = tvIntegral;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberLevelUpgrade = tvMemberLevelUpgrade;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountForInnoplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountForInnoplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by hand, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_for_innoplus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by id; a missing one throws IllegalArgumentException. */
  @NonNull
  public static FragmentAccountForInnoplusBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the LinearLayout cast runs first and a wrong root
    // type throws ClassCastException before any lookup. Then the ids are required in the listed
    // order, and the first one missing stops the call. Each result is cast to its parameter's
    // type, so an id on a view of another class also throws ClassCastException.
    return new FragmentAccountForInnoplusBinding((LinearLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.iv_avatar),
        ViewCompat.requireViewById(rootView, R.id.layout_account_level),
        ViewCompat.requireViewById(rootView, R.id.layout_coupon),
        ViewCompat.requireViewById(rootView, R.id.layout_feedback),
        ViewCompat.requireViewById(rootView, R.id.layout_integral),
        ViewCompat.requireViewById(rootView, R.id.layout_member),
        ViewCompat.requireViewById(rootView, R.id.layout_member_level_upgrade),
        ViewCompat.requireViewById(rootView, R.id.layout_my_apply),
        ViewCompat.requireViewById(rootView, R.id.layout_my_favourites),
        ViewCompat.requireViewById(rootView, R.id.layout_my_post),
        ViewCompat.requireViewById(rootView, R.id.layout_redeem_points),
        ViewCompat.requireViewById(rootView, R.id.layout_settings),
        ViewCompat.requireViewById(rootView, R.id.layout_user_info),
        ViewCompat.requireViewById(rootView, R.id.tv_account),
        ViewCompat.requireViewById(rootView, R.id.tv_company_info),
        ViewCompat.requireViewById(rootView, R.id.tv_coupon),
        ViewCompat.requireViewById(rootView, R.id.tv_integral),
        ViewCompat.requireViewById(rootView, R.id.tv_member_level),
        ViewCompat.requireViewById(rootView, R.id.tv_member_level_upgrade),
        ViewCompat.requireViewById(rootView, R.id.tv_nick_name));
  }
}
