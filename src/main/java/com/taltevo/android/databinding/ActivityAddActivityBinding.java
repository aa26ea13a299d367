/*
 * Holds typed references to the views of the activity_add_activity layout, whose root is a
 * ScrollView. inflate builds the view tree from that layout and hands it to bind. bind looks up
 * each child by its id in a fixed order and calls the constructor only after every lookup has
 * found a view. If any lookup returns null, bind throws a NullPointerException that names the
 * missing id. The constructor only stores what it is given, so the non-null fields rely on bind,
 * or any other caller of the constructor, passing real views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.google.android.material.textfield.TextInputLayout;

/**
 * getRoot exposes the top of the inflated tree, and every other field is a view inside that tree.
 * All fields are final and are set once, at construction.
 */
public final class ActivityAddActivityBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView, so a root of any other class fails there with a
   * ClassCastException, not with the missing-id NullPointerException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * The fields from here down to viewPadding are each filled by one id lookup in bind. bind passes
   * them to the constructor by position, and many share a type (RelativeLayout, TextView,
   * SwitchCompat). Reordering a parameter without matching the call would still compile but would
   * silently swap views.
   */
  @NonNull
  public final RelativeLayout activityDetailContainer;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final RelativeLayout allDayContainer;

  @NonNull
  public final RelativeLayout applyCountLimitContainer;

  @NonNull
  public final RelativeLayout chooseScopeContainer;

  @NonNull
  public final RelativeLayout chooseSubjectContainer;

  @NonNull
  public final RelativeLayout confirmContainer;

  @NonNull
  public final View dividerAllScopeVisible;

  @NonNull
  public final View dividerLimit;

  @NonNull
  public final View dividerScope;

  @NonNull
  public final View dividerSignUp;

  @NonNull
  public final View dividerSubject;

  @NonNull
  public final RelativeLayout endTimeContainer;

  @NonNull
  public final ImageViewPicker imageViewPicker;

  @NonNull
  public final LinearLayout layoutAllScopeVisible;

  @NonNull
  public final LinearLayout layoutLiveSupport;

  @NonNull
  public final LinearLayout maxCountLimitContainer;

  @NonNull
  public final LinearLayout minCountLimitContainer;

  @NonNull
  public final RelativeLayout registerDeadlineContainer;

  @NonNull
  public final RelativeLayout signUpContainer;

  @NonNull
  public final RelativeLayout startTimeContainer;

  @NonNull
  public final SwitchCompat switchAllDay;

  @NonNull
  public final SwitchCompat switchAllScopeVisible;

  @NonNull
  public final SwitchCompat switchConfirm;

  @NonNull
  public final SwitchCompat switchHide;

  @NonNull
  public final SwitchCompat switchLimit;

  @NonNull
  public final SwitchCompat switchLiveSupport;

  @NonNull
  public final SwitchCompat switchSignUp;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvActivityDetail;

  @NonNull
  public final TextView tvActivityEndTime;

  @NonNull
  public final TextView tvActivityStartTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvMaxCountLimit;

  @NonNull
  public final TextView tvMinCountLimit;

  @NonNull
  public final TextView tvRegisterDeadline;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvScopeTitle;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final View viewPadding;

  public ActivityAddActivityBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout activityDetailContainer, @NonNull RelativeLayout addressContainer,
      @NonNull RelativeLayout allDayContainer, @NonNull RelativeLayout applyCountLimitContainer,
      @NonNull RelativeLayout chooseScopeContainer, @NonNull RelativeLayout chooseSubjectContainer,
      @NonNull RelativeLayout confirmContainer, @NonNull View dividerAllScopeVisible,
      @NonNull View dividerLimit, @NonNull View dividerScope, @NonNull View dividerSignUp,
      @NonNull View dividerSubject, @NonNull RelativeLayout endTimeContainer,
      @NonNull ImageViewPicker imageViewPicker, @NonNull LinearLayout layoutAllScopeVisible,
      @NonNull LinearLayout layoutLiveSupport, @NonNull LinearLayout maxCountLimitContainer,
      @NonNull LinearLayout minCountLimitContainer,
      @NonNull RelativeLayout registerDeadlineContainer, @NonNull RelativeLayout signUpContainer,
      @NonNull RelativeLayout startTimeContainer, @NonNull SwitchCompat switchAllDay,
      @NonNull SwitchCompat switchAllScopeVisible, @NonNull SwitchCompat switchConfirm,
      @NonNull SwitchCompat switchHide, @NonNull SwitchCompat switchLimit,
      @NonNull SwitchCompat switchLiveSupport, @NonNull SwitchCompat switchSignUp,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView,
      @NonNull TextView tvActivityDetail, @NonNull TextView tvActivityEndTime,
      @NonNull TextView tvActivityStartTime, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvImageCount,
      @NonNull TextView tvMaxCountLimit, @NonNull TextView tvMinCountLimit,
      @NonNull TextView tvRegisterDeadline, @NonNull TextView tvScope,
      @NonNull TextView tvScopeTitle, @NonNull TextView tvSubject, @NonNull TextView tvSubjectTitle,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.activityDetailContainer = activityDetailContainer;
    this.addressContainer = addressContainer;
    this.allDayContainer = allDayContainer;
    this.applyCountLimitContainer = applyCountLimitContainer;
    this.chooseScopeContainer = chooseScopeContainer;
    this.chooseSubjectContainer = chooseSubjectContainer;
    this.confirmContainer = confirmContainer;
    this.dividerAllScopeVisible = dividerAllScopeVisible;
    this.dividerLimit = dividerLimit;
    this.dividerScope = dividerScope;
    this.dividerSignUp = dividerSignUp;
    this.dividerSubject = dividerSubject;
    this.endTimeContainer = endTimeContainer;
    this.imageViewPicker = imageViewPicker;
    this.layoutAllScopeVisible = layoutAllScopeVisible;
    this.layoutLiveSupport = layoutLiveSupport;
    this.maxCountLimitContainer = maxCountLimitContainer;
    this.minCountLimitContainer = minCountLimitContainer;
    this.registerDeadlineContainer = registerDeadlineContainer;
    this.signUpContainer = signUpContainer;
    this.startTimeContainer = startTimeContainer;
    this.switchAllDay = switchAllDay;
    this.switchAllScopeVisible = switchAllScopeVisible;
    this.switchConfirm = switchConfirm;
    this.switchHide = switchHide;
    this.switchLimit = switchLimit;
    this.switchLiveSupport = switchLiveSupport;
    this.switchSignUp = switchSignUp;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.tvActivityDetail = tvActivityDetail;
    this.tvActivityEndTime = tvActivityEndTime;
    this.tvActivityStartTime = tvActivityStartTime;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvImageCount = tvImageCount;
    this.tvMaxCountLimit = tvMaxCountLimit;
    this.tvMinCountLimit = tvMinCountLimit;
    this.tvRegisterDeadline = tvRegisterDeadline;
    this.tvScope = tvScope;
    this.tvScopeTitle = tvScopeTitle;
    this.tvSubject = tvSubject;
    this.tvSubjectTitle = tvSubjectTitle;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become LayoutParams for that parent, but
    // attach is always false here. Attaching through addView below keeps the returned view as the
    // layout's own root; attaching inside inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_add_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed, and the message below can name it.
    int id;
    // The labelled block lets each failed lookup jump to the error path with a single break,
    // skipping the constructor. Only a pass in which every check succeeds reaches the return
    // inside the block.
    missingId: {
      // Each step sets id before searching. If several views are missing, the one reported is the
      // first missing in this order, not all of them.
      id = R.id.activity_detail_container;
      // findViewById checks rootView itself and its descendants, and the result is cast to the
      // declared local type. A view that has this id but is of another class fails with a
      // ClassCastException instead of reaching the null check.
      RelativeLayout activityDetailContainer = rootView.findViewById(id);
      if (activityDetailContainer == null) {
        break missingId;
      }

      id = R.id.address_container;
      RelativeLayout addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.all_day_container;
      RelativeLayout allDayContainer = rootView.findViewById(id);
      if (allDayContainer == null) {
        break missingId;
      }

      id = R.id.apply_count_limit_container;
      RelativeLayout applyCountLimitContainer = rootView.findViewById(id);
      if (applyCountLimitContainer == null) {
        break missingId;
      }

      id = R.id.choose_scope_container;
      RelativeLayout chooseScopeContainer = rootView.findViewById(id);
      if (chooseScopeContainer == null) {
        break missingId;
      }

      id = R.id.choose_subject_container;
      RelativeLayout chooseSubjectContainer = rootView.findViewById(id);
      if (chooseSubjectContainer == null) {
        break missingId;
      }

      id = R.id.confirm_container;
      RelativeLayout confirmContainer = rootView.findViewById(id);
      if (confirmContainer == null) {
        break missingId;
      }

      id = R.id.divider_all_scope_visible;
      View dividerAllScopeVisible = rootView.findViewById(id);
      if (dividerAllScopeVisible == null) {
        break missingId;
      }

      id = R.id.divider_limit;
      View dividerLimit = rootView.findViewById(id);
      if (dividerLimit == null) {
        break missingId;
      }

      id = R.id.divider_scope;
      View dividerScope = rootView.findViewById(id);
      if (dividerScope == null) {
        break missingId;
      }

      id = R.id.divider_sign_up;
      View dividerSignUp = rootView.findViewById(id);
      if (dividerSignUp == null) {
        break missingId;
      }

      id = R.id.divider_subject;
      View dividerSubject = rootView.findViewById(id);
      if (dividerSubject == null) {
        break missingId;
      }

      id = R.id.end_time_container;
      RelativeLayout endTimeContainer = rootView.findViewById(id);
      if (endTimeContainer == null) {
        break missingId;
      }

      id = R.id.image_view_picker;
      ImageViewPicker imageViewPicker = rootView.findViewById(id);
      if (imageViewPicker == null) {
        break missingId;
      }

      id = R.id.layout_all_scope_visible;
      LinearLayout layoutAllScopeVisible = rootView.findViewById(id);
      if (layoutAllScopeVisible == null) {
        break missingId;
      }

      id = R.id.layout_live_support;
      LinearLayout layoutLiveSupport = rootView.findViewById(id);
      if (layoutLiveSupport == null) {
        break missingId;
      }

      id = R.id.max_count_limit_container;
      LinearLayout maxCountLimitContainer = rootView.findViewById(id);
      if (maxCountLimitContainer == null) {
        break missingId;
      }

      id = R.id.min_count_limit_container;
      LinearLayout minCountLimitContainer = rootView.findViewById(id);
      if (minCountLimitContainer == null) {
        break missingId;
      }

      id = R.id.register_deadline_container;
      RelativeLayout registerDeadlineContainer = rootView.findViewById(id);
      if (registerDeadlineContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_container;
      RelativeLayout signUpContainer = rootView.findViewById(id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.start_time_container;
      RelativeLayout startTimeContainer = rootView.findViewById(id);
      if (startTimeContainer == null) {
        break missingId;
      }

      id = R.id.switch_all_day;
      SwitchCompat switchAllDay = rootView.findViewById(id);
      if (switchAllDay == null) {
        break missingId;
      }

      id = R.id.switch_all_scope_visible;
      SwitchCompat switchAllScopeVisible = rootView.findViewById(id);
      if (switchAllScopeVisible == null) {
        break missingId;
      }

      id = R.id.switch_confirm;
      SwitchCompat switchConfirm = rootView.findViewById(id);
      if (switchConfirm == null) {
        break missingId;
      }

      id = R.id.switch_hide;
      SwitchCompat switchHide = rootView.findViewById(id);
      if (switchHide == null) {
        break missingId;
      }

      id = R.id.switch_limit;
      SwitchCompat switchLimit = rootView.findViewById(id);
      if (switchLimit == null) {
        break missingId;
      }

      id = R.id.switch_live_support;
      SwitchCompat switchLiveSupport = rootView.findViewById(id);
      if (switchLiveSupport == null) {
        break missingId;
      }

      id = R.id.switch_sign_up;
      SwitchCompat switchSignUp = rootView.findViewById(id);
      if (switchSignUp == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail;
      TextView tvActivityDetail = rootView.findViewById(id);
      if (tvActivityDetail == null) {
        break missingId;
      }

      id = R.id.tv_activity_end_time;
      TextView tvActivityEndTime = rootView.findViewById(id);
      if (tvActivityEndTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_start_time;
      TextView tvActivityStartTime = rootView.findViewById(id);
      if (tvActivityStartTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_max_count_limit;
      TextView tvMaxCountLimit = rootView.findViewById(id);
      if (tvMaxCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_min_count_limit;
      TextView tvMinCountLimit = rootView.findViewById(id);
      if (tvMinCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_register_deadline;
      TextView tvRegisterDeadline = rootView.findViewById(id);
      if (tvRegisterDeadline == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = rootView.findViewById(id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_scope_title;
      TextView tvScopeTitle = rootView.findViewById(id);
      if (tvScopeTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The views go to the constructor in the same
      // positional order as its parameters.
      return new ActivityAddActivityBinding((ScrollView) rootView, activityDetailContainer,
          addressContainer, allDayContainer, applyCountLimitContainer, chooseScopeContainer,
          chooseSubjectContainer, confirmContainer, dividerAllScopeVisible, dividerLimit,
          dividerScope, dividerSignUp, dividerSubject, endTimeContainer, imageViewPicker,
          layoutAllScopeVisible, layoutLiveSupport, maxCountLimitContainer, minCountLimitContainer,
          registerDeadlineContainer, signUpContainer, startTimeContainer, switchAllDay,
          switchAllScopeVisible, switchConfirm, switchHide, switchLimit, switchLiveSupport,
          switchSignUp, textInputLayout, textView, tvActivityDetail, tvActivityEndTime,
          tvActivityStartTime, tvAddress, tvAddressTitle, tvImageCount, tvMaxCountLimit,
          tvMinCountLimit, tvRegisterDeadline, tvScope, tvScopeTitle, tvSubject, tvSubjectTitle,
          viewPadding);
    }
    // Builds the message from a fixed prefix returned by StringFog.decrypt plus the full resource
    // name of the failed id, in package:type/entry form. For example, if every id up to tv_scope
    // is found but tv_scope is not, id still holds R.id.tv_scope at the break, and the message
    // ends in :id/tv_scope.
    String missingId = StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(rootView.getResources().getResourceName(id));
    // A NullPointerException is thrown instead of returning null, so bind and both inflate methods
    // either return a complete binding or throw.
    throw new NullPointerException(missingId);
  }
}
