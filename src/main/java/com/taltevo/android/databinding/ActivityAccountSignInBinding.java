/*
 * Inflates or binds the sign-in layout and keeps one final, non-null reference to each view that
 * has an id, plus the nested logo layout's own binding. inflate passes its result to bind, which
 * finds each view under the root and hands them positionally to the private constructor. The
 * fields are never reassigned after that.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.user.account.widget.LinkCheckBox;

/**
 * Typed handles to the views of the activity_account_sign_in layout.
 */
public final class ActivityAccountSignInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAccountLogon;

  @NonNull
  public final SubmitMaterialButton btnSignIn;

  @NonNull
  public final TextView btnVcodeTriggle;

  @NonNull
  public final TextView btnVerificationLogon;

  @NonNull
  public final CheckBox checkBoxProtocol;

  @NonNull
  public final CheckBox checkBoxRememberPassword;

  @NonNull
  public final View dividerThirdMethod;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final LinearLayout functionsContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LayoutImageLogoBinding layoutImageLogo;

  @NonNull
  public final LinearLayout layoutPasswordLogonButton;

  @NonNull
  public final LinearLayout layoutPasswordLogonInput;

  @NonNull
  public final LinearLayout layoutRegionCode;

  @NonNull
  public final LinearLayout layoutVerificationLogonInput;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvHangout;

  @NonNull
  public final TextView tvLdap;

  @NonNull
  public final TextView tvPasswordForgetten;

  @NonNull
  public final LinkCheckBox tvProtocol;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvVerificationLogonTip;

  @NonNull
  public final TextView tvWxLogon;

  /**
   * Arguments are positional and many share a type. Swapping two TextViews here or in bind still
   * compiles but ties each field to the other's view, so both lists must stay in the same order.
   */
  private ActivityAccountSignInBinding(@NonNull ScrollView rootView, @NonNull TextView btnAccountLogon, @NonNull SubmitMaterialButton btnSignIn, @NonNull TextView btnVcodeTriggle, @NonNull TextView btnVerificationLogon, @NonNull CheckBox checkBoxProtocol, @NonNull CheckBox checkBoxRememberPassword, @NonNull View dividerThirdMethod, @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull EditText etVcode, @NonNull LinearLayout functionsContainer, @NonNull ImageView ivClose, @NonNull ImageView ivEditPhone, @NonNull ImageView ivPhone, @NonNull LayoutImageLogoBinding layoutImageLogo, @NonNull LinearLayout layoutPasswordLogonButton, @NonNull LinearLayout layoutPasswordLogonInput, @NonNull LinearLayout layoutRegionCode, @NonNull LinearLayout layoutVerificationLogonInput, @NonNull TextView tvCopyright, @NonNull TextView tvHangout, @NonNull TextView tvLdap, @NonNull TextView tvPasswordForgetten, @NonNull LinkCheckBox tvProtocol, @NonNull TextView tvRegionCode, @NonNull TextView tvRegist, @NonNull TextView tvVerificationLogonTip, @NonNull TextView tvWxLogon) {
    this.rootView = rootView;
    this.btnAccountLogon = btnAccountLogon;
    this.btnSignIn = btnSignIn;
    this.btnVcodeTriggle = btnVcodeTriggle;
    this.btnVerificationLogon = btnVerificationLogon;
    this.checkBoxProtocol = checkBoxProtocol;
    this.checkBoxRememberPassword = checkBoxRememberPassword;
    this.dividerThirdMethod = dividerThirdMethod;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.functionsContainer = functionsContainer;
    this.ivClose = ivClose;
    this.ivEditPhone = ivEditPhone;
    this.ivPhone = ivPhone;
    this.layoutImageLogo = layoutImageLogo;
    this.layoutPasswordLogonButton = layoutPasswordLogonButton;
    this.layoutPasswordLogonInput = layoutPasswordLogonInput;
    this.layoutRegionCode = layoutRegionCode;
    this.layoutVerificationLogonInput = layoutVerificationLogonInput;
    this.tvCopyright = tvCopyright;
    this.tvHangout = tvHangout;
    this.tvLdap = tvLdap;
    this.tvPasswordForgetten = tvPasswordForgetten;
    this.tvProtocol = tvProtocol;
    this.tvRegionCode = tvRegionCode;
    this.tvRegist = tvRegist;
    this.tvVerificationLogonTip = tvVerificationLogonTip;
    this.tvWxLogon = tvWxLogon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The ScrollView handed to bind, which is the view inflate created, never the parent.
    return rootView;
  }

  @NonNull
  public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from and
    // are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it build the root's LayoutParams. The root
    // is then added by hand, so bind still receives the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_sign_in, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by id; a missing one throws IllegalArgumentException. */
  @NonNull
  public static ActivityAccountSignInBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root element to be a ScrollView. Each requireViewById result
    // is cast to its constructor parameter's type, so a view of the wrong class throws
    // ClassCastException. The included logo layout is found by its include id and passed to its
    // own binding's bind, which looks up its inner views.
    return new ActivityAccountSignInBinding((ScrollView) rootView,
        ViewCompat.requireViewById(rootView, R.id.btn_account_logon),
        ViewCompat.requireViewById(rootView, R.id.btn_sign_in),
        ViewCompat.requireViewById(rootView, R.id.btn_vcode_triggle),
        ViewCompat.requireViewById(rootView, R.id.btn_verification_logon),
        ViewCompat.requireViewById(rootView, R.id.check_box_protocol),
        ViewCompat.requireViewById(rootView, R.id.check_box_remember_password),
        ViewCompat.requireViewById(rootView, R.id.divider_third_method),
        ViewCompat.requireViewById(rootView, R.id.et_password),
        ViewCompat.requireViewById(rootView, R.id.et_phone),
        ViewCompat.requireViewById(rootView, R.id.et_vcode),
        ViewCompat.requireViewById(rootView, R.id.functions_container),
        ViewCompat.requireViewById(rootView, R.id.iv_close),
        ViewCompat.requireViewById(rootView, R.id.iv_edit_phone),
        ViewCompat.requireViewById(rootView, R.id.iv_phone),
        LayoutImageLogoBinding.bind(ViewCompat.requireViewById(rootView, R.id.layout_image_logo)),
        ViewCompat.requireViewById(rootView, R.id.layout_password_logon_button),
        ViewCompat.requireViewById(rootView, R.id.layout_password_logon_input),
        ViewCompat.requireViewById(rootView, R.id.layout_region_code),
        ViewCompat.requireViewById(rootView, R.id.layout_verification_logon_input),
        ViewCompat.requireViewById(rootView, R.id.tv_copyright),
        ViewCompat.requireViewById(rootView, R.id.tv_hangout),
        ViewCompat.requireViewById(rootView, R.id.tv_ldap),
        ViewCompat.requireViewById(rootView, R.id.tv_password_forgetten),
        ViewCompat.requireViewById(rootView, R.id.tv_protocol),
        ViewCompat.requireViewById(rootView, R.id.tv_region_code),
        ViewCompat.requireViewById(rootView, R.id.tv_regist),
        ViewCompat.requireViewById(rootView, R.id.tv_verification_logon_tip),
        ViewCompat.requireViewById(rootView, R.id.tv_wx_logon));
  }
}
