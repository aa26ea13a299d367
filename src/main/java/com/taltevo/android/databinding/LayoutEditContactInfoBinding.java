/*
 * Wraps the contact-editing form in a typed object. Inflate loads layout_edit_contact_info,
 * optionally adds it to a parent and passes the root to bind. Bind resolves thirty-four ids with
 * ViewCompat.requireViewById while building the private constructor's arguments. The fields mix
 * EditTexts, TextViews, containers, a SubmitMaterialButton and four contact widget classes. With
 * the constructor private, bind is the only way to get an instance, and it never returns a partly
 * filled one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.widget.ContactEditCustomFieldView;
import com.taltevo.android.oa.contacts.widget.ContactEditDepartmentView;
import com.taltevo.android.oa.contacts.widget.ContactEditJobPositionView;
import com.taltevo.android.oa.contacts.widget.ContactTagsView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

/**
 * Typed handles to the views of the layout_edit_contact_info layout.
 */
public final class LayoutEditContactInfoBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot is the only way to reach the root, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnSubmit;

  @NonNull
  public final ContactTagsView contactTags;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etAliasName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etJobNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etShortPhone;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final ImageView ivAreaCodeIcon;

  @NonNull
  public final LinearLayout layoutBtnSubmit;

  /**
   * layoutContent is a ScrollView, so it can host only one direct child.
   */
  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutJobLevel;

  /**
   * A TextView despite its layout prefix, so only text and View methods apply.
   */
  @NonNull
  public final TextView layoutRegisteredUserModifyPhoneTip;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View layoutRunningHolder;

  @NonNull
  public final LinearLayout linearRegionCode;

  /**
   * Nothing in this class links an EditError TextView to its EditText. Pairing them, and showing
   * or hiding the error text, is up to the code that uses the binding.
   */
  @NonNull
  public final TextView tvAliasNameEditError;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvDeleteContact;

  @NonNull
  public final TextView tvDepartmentEditError;

  @NonNull
  public final TextView tvEmailEditError;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJobLevel;

  @NonNull
  public final TextView tvJobNumberEditError;

  @NonNull
  public final TextView tvNameEditError;

  @NonNull
  public final TextView tvPhoneEditError;

  @NonNull
  public final TextView tvRemarkEditError;

  @NonNull
  public final TextView tvShortPhoneEditError;

  @NonNull
  public final TextView tvTelephoneEditError;

  @NonNull
  public final ContactEditCustomFieldView viewEditCustomField;

  @NonNull
  public final ContactEditDepartmentView viewEditDepartment;

  @NonNull
  public final ContactEditJobPositionView viewEditJobPosition;

  /**
   * Eight EditTexts and many TextViews sit next to each other here, so a swapped argument in bind
   * would still compile and bind the wrong view. The order here and in bind must match exactly.
   */
  private LayoutEditContactInfoBinding(@NonNull LinearLayout rootView, @NonNull SubmitMaterialButton btnSubmit, @NonNull ContactTagsView contactTags, @NonNull FrameLayout container, @NonNull EditText etAliasName, @NonNull EditText etEmail, @NonNull EditText etJobNumber, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etRemark, @NonNull EditText etShortPhone, @NonNull EditText etTelephone, @NonNull ImageView ivAreaCodeIcon, @NonNull LinearLayout layoutBtnSubmit, @NonNull ScrollView layoutContent, @NonNull LinearLayout layoutJobLevel, @NonNull TextView layoutRegisteredUserModifyPhoneTip, @NonNull View layoutRunningHolder, @NonNull LinearLayout linearRegionCode, @NonNull TextView tvAliasNameEditError, @NonNull TextView tvAreaCode, @NonNull TextView tvDeleteContact, @NonNull TextView tvDepartmentEditError, @NonNull TextView tvEmailEditError, @NonNull TextView tvGender, @NonNull TextView tvJobLevel, @NonNull TextView tvJobNumberEditError, @NonNull TextView tvNameEditError, @NonNull TextView tvPhoneEditError, @NonNull TextView tvRemarkEditError, @NonNull TextView tvShortPhoneEditError, @NonNull TextView tvTelephoneEditError, @NonNull ContactEditCustomFieldView viewEditCustomField, @NonNull ContactEditDepartmentView viewEditDepartment, @NonNull ContactEditJobPositionView viewEditJobPosition) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contactTags = contactTags;
    this.container = container;
    this.etAliasName = etAliasName;
    this.etEmail = etEmail;
    this.etJobNumber = etJobNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etShortPhone = etShortPhone;
    this.etTelephone = etTelephone;
    this.ivAreaCodeIcon = ivAreaCodeIcon;
    this.layoutBtnSubmit = layoutBtnSubmit;
    this.layoutContent = layoutContent;
    this.layoutJobLevel = layoutJobLevel;
    this.layoutRegisteredUserModifyPhoneTip = layoutRegisteredUserModifyPhoneTip;
    this.layoutRunningHolder = layoutRunningHolder;
    this.linearRegionCode = linearRegionCode;
    this.tvAliasNameEditError = tvAliasNameEditError;
    this.tvAreaCode = tvAreaCode;
    this.tvDeleteContact = tvDeleteContact;
    this.tvDepartmentEditError = tvDepartmentEditError;
    this.tvEmailEditError = tvEmailEditError;
    this.tvGender = tvGender;
    this.tvJobLevel = tvJobLevel;
    this.tvJobNumberEditError = tvJobNumberEditError;
    this.tvNameEditError = tvNameEditError;
    this.tvPhoneEditError = tvPhoneEditError;
    this.tvRemarkEditError = tvRemarkEditError;
    this.tvShortPhoneEditError = tvShortPhoneEditError;
    this.tvTelephoneEditError = tvTelephoneEditError;
    this.viewEditCustomField = viewEditCustomField;
    this.viewEditDepartment = viewEditDepartment;
    this.viewEditJobPosition = viewEditJobPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it receives the root below only when attachToParent
    // is true, and then it must not be null.
    View root = inflater.inflate(R.layout.layout_edit_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by id; a missing one throws IllegalArgumentException. */
  @NonNull
  public static LayoutEditContactInfoBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the LinearLayout cast fails first if the root has
    // another type, before any lookup runs. After that, ids are required in the listed order, and
    // the first one missing stops the call. Each result is cast to its parameter's type, so an id
    // found on a view of another class throws ClassCastException instead.
    return new LayoutEditContactInfoBinding((LinearLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.btn_submit),
        ViewCompat.requireViewById(rootView, R.id.contact_tags),
        ViewCompat.requireViewById(rootView, R.id.container),
        ViewCompat.requireViewById(rootView, R.id.et_alias_name),
        ViewCompat.requireViewById(rootView, R.id.et_email),
        ViewCompat.requireViewById(rootView, R.id.et_job_number),
        ViewCompat.requireViewById(rootView, R.id.et_name),
        ViewCompat.requireViewById(rootView, R.id.et_phone),
        ViewCompat.requireViewById(rootView, R.id.et_remark),
        ViewCompat.requireViewById(rootView, R.id.et_short_phone),
        ViewCompat.requireViewById(rootView, R.id.et_telephone),
        ViewCompat.requireViewById(rootView, R.id.iv_area_code_icon),
        ViewCompat.requireViewById(rootView, R.id.layout_btn_submit),
        ViewCompat.requireViewById(rootView, R.id.layout_content),
        ViewCompat.requireViewById(rootView, R.id.layout_job_level),
        ViewCompat.requireViewById(rootView, R.id.layout_registered_user_modify_phone_tip),
        ViewCompat.requireViewById(rootView, R.id.layout_running_holder),
        ViewCompat.requireViewById(rootView, R.id.linear_region_code),
        ViewCompat.requireViewById(rootView, R.id.tv_alias_name_edit_error),
        ViewCompat.requireViewById(rootView, R.id.tv_area_code),
        ViewCompat.requireViewById(rootView, R.id.tv_delete_contact),
        ViewCompat.requireViewById(rootView, R.id.tv_department_edit_error),
        ViewCompat.requireViewById(rootView, R.id.tv_email_edit_error),
        ViewCompat.requireViewById(rootView, R.id.tv_gender),
        ViewCompat.requireViewById(rootView, R.id.tv_job_level),
        ViewCompat.requireViewById(rootView, R.id.tv_job_number_edit_error),
        ViewCompat.requireViewById(rootView, R.id.tv_name_edit_error),
        ViewCompat.requireViewById(rootView, R.id.tv_phone_edit_error),
        ViewCompat.requireViewById(rootView, R.id.tv_remark_edit_error),
        ViewCompat.requireViewById(rootView, R.id.tv_short_phone_edit_error),
        ViewCompat.requireViewById(rootView, R.id.tv_telephone_edit_error),
        ViewCompat.requireViewById(rootView, R.id.view_edit_custom_field),
        ViewCompat.requireViewById(rootView, R.id.view_edit_department),
        ViewCompat.requireViewById(rootView, R.id.view_edit_job_position));
  }
}
