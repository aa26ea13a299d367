package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.mildlistener.OAMildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.InputFilterUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.SoftInputUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomLockingEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAddOuterParticipantConfirmEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomTimeSelectParameter;
import com.taltevo.android.vendor.module.meeting.bean.RentalMeetingInfo;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendeeFragment;
import com.taltevo.android.vendor.module.meeting.picker.OAMeetingPickerWithTimeLimitView;
import com.taltevo.android.vendor.module.meeting.utils.ListUtils;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingEditFile;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingPeopleSelectPopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomTimeSelectPopupWindow;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.officeauto.rest.meeting.ConflictMemberDTO;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberCommand;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.taltevo.officeauto.rest.meeting.reservation.AbandonMeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.UpdateMeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.template.GetMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.AbandonMeetingReservationLockTimeRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingReservationDetailRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingTemplateByIdRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.ListConflictMemberRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationDetailRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingTemplateByIdRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListConflictMemberRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingUpdateMeetingReservationRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.UpdateMeetingReservationRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAMeetingEditActivity extends BaseFragmentActivity implements OnRequest, OAMeetingEditFile.OnUploadFileChangedListener{
    public long organizationId = WorkbenchHelper.getOrgId();
    public boolean isCreateMode = true;

    public static final int DESCRIPTION_LIMIT_NUM = 5000;

    public FrameLayout container;
    public ScrollView scrollView;
    public EditText etSubject;
    public LinearLayout llStartTime;
    public LinearLayout llEndTime;
    public TextView tvStartDate;
    public TextView tvStartTime;
    public TextView tvStartHint;
    public TextView tvEndHint;
    public TextView tvEndTime;
    public TextView tvEndDate;

    public LinearLayout llRoom;
    public RelativeLayout rlRoomAdded;
    public TextView tvRoomName;
    public TextView tvRoomSpecification;
    public TextView tvSelectTimesTip;
    public TextView tvConflictTip;
    public ImageView ivRoomDelete;
    public LinearLayout llMoreSetting;

    public EditText etLocation;
    public ImageView ivLocation;

    public SwitchCompat switchAskForLeave;

    public SwitchCompat switchSignIn;
    public View layoutSignInTime;
    public View layoutSignInStartTime;
    public TextView tvSignInStartTime;
    public View layoutSignInEndTime;
    public TextView tvSignInEndTime;
    public TextView tvDoorAccessTakeEffectTime;
    public TextView tvDoorAccessLoseEfficacyTime;

    public EditText etAppName;
    public EditText etAppNumber;

    public TextView tvConvener;
    public TextView tvMoreSetting;
    public SubmitMaterialButton btnDone;
    public OAMeetingRoomTimeSelectPopupWindow roomTimeSelectPopupWindow;
    public OAMeetingPeopleSelectPopupWindow peopleSelectPopupWindow;
    public Drawable upArrowDrawable;
    public Drawable downArrowDrawable;
    public BottomDialog giveUpDialog;
    public BottomDialog unselectedRoomDialog;
    public Address locatedAddress;
    public String addressText = "";
    public UiProgress uiProgress;
    public Long reservationId;
    public List<MeetingInvitationDTO> attendees = new ArrayList<>();
    public Long meetingId;
    public String aclinkId;
    public MeetingInvitationDTO manager;
    public MeetingInvitationDTO convener;
    public Long roomId;
    public MeetingSourceType sourceType;
    public Long sourceId;
    public MeetingReservationDetailDTO reservationDTO;
    public Long templateId;
    public long startTime;
    public long endTime;
    public TextView tvTitle;
    public String meetingSubject;
    public RentalMeetingInfo rentalInfo;
    public Long rentalStart;
    public Long rentalEnd;
    public MeetingInvitationDTO currentUser;
    public List<MeetingInvitationDTO> outerAttendees = new ArrayList<>();
    public GsonRequest conflictRequest;
    public boolean showDetailAfterEdit = true;

    @Router(value = "meeting-reservation/create", longParams = {"meetingId", "organizationId", "meetingStartTime", "meetingEndTime", "sourceId"}, stringParams = {"meetingName", "address", "sourceType", "aclinkId"}, booleanParams = {"showDetailAfterEdit"})
    public static void actionActivity(Context context, Bundle bundle) {
        OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.CREATE_MEETING);
        if (bundle != null) {
            Long meetingId = null;
            if (bundle.containsKey(StringFog.decrypt(""))) {
                meetingId = bundle.getLong(StringFog.decrypt(""));
            }
            if (meetingId == null) {
                parameter.setFlag(OAMeetingEditParameter.CREATE_MEETING);
                parameter.setOrganizationId(bundle.getLong(StringFog.decrypt("")));
                RentalMeetingInfo rentalMeetingInfo = new RentalMeetingInfo();
                rentalMeetingInfo.setSourceId(bundle.getLong(StringFog.decrypt("")));
                rentalMeetingInfo.setAddress(bundle.getString(StringFog.decrypt("")));
                rentalMeetingInfo.setMeetingStartTime(bundle.getLong(StringFog.decrypt("")));
                rentalMeetingInfo.setMeetingEndTime(bundle.getLong(StringFog.decrypt("")));
                rentalMeetingInfo.setMeetingSourceType(MeetingSourceType.fromCode(bundle.getString(StringFog.decrypt(""))));
                rentalMeetingInfo.setMeetingSubject(bundle.getString(StringFog.decrypt("")));
                //房间门禁ID
                rentalMeetingInfo.setAclinkId(bundle.getString(StringFog.decrypt("")));
                parameter.setRentalMeetingInfo(rentalMeetingInfo);
            } else {
                parameter.setFlag(OAMeetingEditParameter.EDIT_MEETING);
                parameter.setMeetingId(meetingId);
            }
            if(bundle.containsKey(StringFog.decrypt(""))) {
                parameter.setShowDetailAfterEdit(bundle.getBoolean(StringFog.decrypt(""), true));
            }
        }
        actionActivity(context, parameter);
    }

    public static void actionActivity(Context context, OAMeetingEditParameter parameter) {
        if (context != null) {
            boolean isActivity = context instanceof Activity;
            if (!isActivity || !((Activity) context).isFinishing()) {
                Intent intent = new Intent(context, OAMeetingEditActivity.class);
                intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(parameter));
                context.startActivity(intent);
                if (isActivity) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
                }
            }
        }
    }

    public UiProgress.Callback uiProgressCallback = new UiProgress.Callback() {
        @Override
        public void todoAfterError() {
            if (!isCreateMode && reservationDTO == null && meetingId != null) {
                loadReservationDetail();
            }
            loadContact();
        }

        @Override
        public void todoAfterEmpty() {
        }

        @Override
        public void todoAfterNetworkBlocked() {
            if (!isCreateMode && reservationDTO == null && meetingId != null) {
                loadReservationDetail();
            }
            loadContact();
        }
    };

    private void loadReservationDetail() {
        uiProgress.loading();
        GetMeetingReservationDetailCommand cmd = new GetMeetingReservationDetailCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingReservationId(meetingId);
        GetMeetingReservationDetailRequest request = new GetMeetingReservationDetailRequest(this, cmd);
        request.setId(LOAD_RESERVATION_ID);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    public static void showTimePicker(OAMeetingEditActivity activity, boolean startTime) {
        String roomName = activity.tvRoomName.getText().toString().trim();
        if (activity.rlRoomAdded.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(roomName)) {
            if (activity.roomTimeSelectPopupWindow == null) {
                activity.roomTimeSelectPopupWindow = new OAMeetingRoomTimeSelectPopupWindow(activity);
                activity.roomTimeSelectPopupWindow.setOnSelectTimesListener(new OAMeetingRoomTimeSelectPopupWindow.OnSelectTimesListener() {
                    @Override
                    public void onTimesSelected(long startTime, long endTime) {
                        activity.startTime = startTime;
                        activity.endTime = endTime;
                        activity.updateTimeViews(activity.startTime, activity.endTime);
                    }

                    @Override
                    public void onUnreservedRoomSelected() {
                        activity.showAddressMode();
                    }
                });
            }
            OAMeetingRoomTimeSelectParameter parameter = new OAMeetingRoomTimeSelectParameter();
            parameter.setMeetingReservationId(activity.currentReservationId());
            parameter.setMeetingRoomId(activity.roomId);
            parameter.setOrganizationId(activity.organizationId);
            Long startTimes = activity.startTime <= 0 ? System.currentTimeMillis() : activity.startTime;
            parameter.setStartTimes(startTimes);
            parameter.setEndTimes(activity.endTime > startTimes ? activity.endTime : 0);
            parameter.setMeetingRoomName(roomName);

            activity.roomTimeSelectPopupWindow.setData(parameter);
            activity.roomTimeSelectPopupWindow.show();
        } else {
            String title = activity.getString(startTime ? R.string.start_time : R.string.end_time);
            ViewGroup mContainer = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (activity.pickerView != null) {
                mContainer.removeView(activity.pickerView);
            }

            OAMeetingPickerWithTimeLimitView pickerWithTimeLimitView;
            if (activity.sourceType != null && activity.sourceType == MeetingSourceType.RENTAL) {
                // keep at least 15 minutes between start and end inside the rental period
                Long start = startTime ? activity.rentalStart : activity.rentalStart + 900000L;
                Long end = startTime ? activity.rentalEnd - 900000L : activity.rentalEnd;
                pickerWithTimeLimitView = new OAMeetingPickerWithTimeLimitView(activity, start, end);
            } else {
                pickerWithTimeLimitView = new OAMeetingPickerWithTimeLimitView(activity, null, null);
            }

            mContainer.addView(activity.pickerView = pickerWithTimeLimitView.getView());
            pickerWithTimeLimitView.setTitle(title);
            if (startTime) {
                if (activity.startTime > 0)
                    pickerWithTimeLimitView.setCurrentTime(activity.startTime);
            } else {
                if (activity.endTime > 0)
                    pickerWithTimeLimitView.setCurrentTime(activity.endTime);
            }
            pickerWithTimeLimitView.setOnPickerListener(time -> {
                if (startTime) {
                    activity.startTime = time;
                } else {
                    activity.endTime = time;
                }
                activity.updateTimeViews(activity.startTime, activity.endTime);
            });
            pickerWithTimeLimitView.show();
        }
    }

    public static void openLocatePage(OAMeetingEditActivity activity) {
        LocateAddressActivity.actionActivity(activity, activity.locatedAddress != null ? LocateAddressActivity.buildBundle(activity.locatedAddress.getAddress(), activity.locatedAddress.getName(), activity.locatedAddress.getLatitude(), activity.locatedAddress.getLongitude()) : LocateAddressActivity.buildBundle(null, null), false);
    }

    public static void showPeoplePicker(OAMeetingEditActivity activity, boolean isConvener) {
        if (activity.peopleSelectPopupWindow == null) {
            activity.peopleSelectPopupWindow = new OAMeetingPeopleSelectPopupWindow(activity);
        }
        activity.peopleSelectPopupWindow.setOnPeopleSelectListener(invitation -> {
            if (isConvener) {
                activity.convener = invitation;
                activity.updateConvenerView(invitation);
            } else {
                activity.manager = invitation;
                activity.updateHostView();
            }
        });

        String title = activity.getString(isConvener?R.string.oa_meeting_please_select_the_convener:R.string.oa_meeting_please_select_the_host);

        activity.peopleSelectPopupWindow.setData(activity.attendees, title);
        activity.peopleSelectPopupWindow.show();
    }

    public static void showSignInTimePicker(OAMeetingEditActivity activity, TextView tv, long defaultTime) {
        if (tv != null) {
            TimePickerDialog timePickerDialog = new TimePickerDialog(activity, TimePickerDialog.PickerType.MM_DD_E_HH_MM);
            timePickerDialog.setTimePickerDialogCallback(new TimePickerDialog.TimePickerDialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onDone(long timeInMillis) {
                    Long signInTime = timeInMillis;
                    tv.setText(DateUtils.getTimeWithOutYearAndMillis(signInTime));
                    tv.setTag(signInTime);
                }
            });

            timePickerDialog.setInitialPickerTime(defaultTime);
            timePickerDialog.show(activity);
            timePickerDialog.showClear(false);
        }
    }

    public OAMildClickListener doneClickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_navigator) {
                handleBack();
            } else if (v.getId() == R.id.btn_done) {
                String managerName = tvManager.getText().toString().trim();
                String convenerName = tvConvener.getText().toString().trim();
                if (TextUtils.isEmpty(etSubject.getText().toString().trim())) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_subject_empty_tip));
                } else if(CollectionUtils.isEmpty(attendees)) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.please_select_participants));
                } else if (startTime <= 0 || endTime <= 0) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_time_empty_hint));
                } else {
                    if (TextUtils.isEmpty(convenerName)) {
                        TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_convener_empty_hint));
                        toggleMoreSettings(true, false);
                    } else if (TextUtils.isEmpty(managerName)) {
                        TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_manager_empty_hint));
                        toggleMoreSettings(true, false);
                    } else {
                        if (attendees == null) {
                            attendees = new ArrayList<>();
                        }

                        boolean contains = false;
                        if (currentUser != null) {
                            for (MeetingInvitationDTO attendee : attendees) {
                                if (attendee != null && attendee.getSourceId() != null) {
                                    if (attendee.getSourceId().equals(currentUser.getSourceId())) {
                                        contains = true;
                                    }
                                }
                            }
                        }

                        if (!contains) {
                            List<BottomDialogItem> items = new ArrayList<>();
                            items.add(new BottomDialogItem(0, getString(R.string.create_meeting_title), 1));
                            BottomDialog bottomDialog = new BottomDialog(OAMeetingEditActivity.this, items, item -> {
                                if (item.getId() == 0) {
                                    submitOrConfirm();
                                }
                            });
                            bottomDialog.setMessage(R.string.oa_meeting_create_dialog_message);
                            bottomDialog.show();
                        } else {
                            submitOrConfirm();
                        }

                    }
                }
            }
        }
    };

    public MildClickListener itemClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_select_attendee) {
                if (attendees == null) {
                    attendees = new ArrayList<>();
                }
                OAMeetingAttendeeParameter parameter = new OAMeetingAttendeeParameter();
                parameter.setStartTimes(startTime);
                parameter.setEndTimes(endTime);
                parameter.setInvitationDTOList(attendees);
                parameter.setOrganizationId(organizationId);
                parameter.setMeetingReservationId(currentReservationId());
                parameter.setShowConflict(true);
                parameter.setTitle(getString(R.string.attendee));
                parameter.setRequestCode(10001);
                new PanelFullDialog.Builder(OAMeetingEditActivity.this)
                        .setDraggable(false)
                        .setPanelFragmentBuilder(OAMeetingAttendeeFragment.newBuilder(parameter))
                        .show();
            } else if (v.getId() == R.id.ll_select_outer_attendee) {
                OAMeetingAddOuterParticipantActivity.actionActivity(OAMeetingEditActivity.this, outerAttendees, 100);
            } else if (v.getId() == R.id.ll_select_meeting_people) {
                showPeoplePicker(OAMeetingEditActivity.this, false);
            } else if (v.getId() == R.id.ll_select_convener) {
                showPeoplePicker(OAMeetingEditActivity.this, true);
            } else if (v.getId() == R.id.ll_start_time) {
                showTimePicker(OAMeetingEditActivity.this, true);
            } else if (v.getId() == R.id.ll_end_time) {
                showTimePicker(OAMeetingEditActivity.this, false);
            } else if (v.getId() == R.id.ll_oa_meeting_room || v.getId() == R.id.rl_oa_meeting_room_added) {
                if (startTime > 0 && endTime > 0) {
                    OAMeetingFreeRoomActivity.actionActivityResult(OAMeetingEditActivity.this, organizationId, startTime, endTime, currentReservationId(), isCreateMode, 10009);
                } else {
                    OAMeetingRoomSelectParameter parameter = new OAMeetingRoomSelectParameter();
                    parameter.setOrganizationId(organizationId);
                    parameter.setType((byte) 0);
                    if (meetingId != null && meetingId > 0) {
                        parameter.setSourceMeetingId(meetingId);
                    }
                    OAMeetingUpdateRoomActivity.actionActivity(OAMeetingEditActivity.this, parameter);
                }
            } else if(v.getId() == R.id.tv_more_setting){
                boolean isShowMore = (llMoreSetting.getVisibility() == View.VISIBLE);
                toggleMoreSettings(!isShowMore, true);
            } else if (v.getId() == R.id.iv_location) {
                if (!PermissionUtils.hasPermissionForLocation(OAMeetingEditActivity.this)) {
                    PermissionUtils.requestPermissions(OAMeetingEditActivity.this, PermissionUtils.PERMISSION_LOCATION, 1);
                } else {
                    openLocatePage(OAMeetingEditActivity.this);
                }
            } else if (v.getId() == R.id.layout_sign_in_start_time) {
                Long defaultTime = addMinutes(startTime, -15);
                if (tvSignInStartTime.getTag() != null) {
                    defaultTime = (Long) tvSignInStartTime.getTag();
                }
                showSignInTimePicker(OAMeetingEditActivity.this, tvSignInStartTime, defaultTime);
            } else if (v.getId() == R.id.layout_sign_in_end_time) {
                Long defaultTime = addMinutes(endTime, +15);
                if (tvSignInEndTime.getTag() != null) {
                    defaultTime = (Long) tvSignInEndTime.getTag();
                }
                showSignInTimePicker(OAMeetingEditActivity.this, tvSignInEndTime, defaultTime);
            }else if (v.getId() == R.id.iv_room_delete) {
                reservationDTO = null;
                roomId = null;
                showRoomMode();
            }
        }
    };

    public final long addMinutes(long date, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTimeInMillis();
    }

    public PermissionUtils.PermissionListener permissionListener = new PermissionUtils.PermissionListener() {
        @Override
        public void onPermissionGranted(int requestCode) {
            if (requestCode == 1) {
                openLocatePage(OAMeetingEditActivity.this);
            }
        }

        @Override
        public void onPermissionDenied(int requestCode) {
            if (requestCode == 1) {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, OAMeetingEditActivity.this, requestCode);
            }
        }
    };

    public TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (locatedAddress != null) {
                locatedAddress = null;
                addressText = s.toString();
                updateLocationView();
            }
        }
    };

    public CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        if (!isChecked) {
            return;
        }
        if (buttonView.getId() == R.id.mrb_meeting_room) {
            showRoomMode();
        } else if (buttonView.getId() == R.id.mrb_meeting_address) {
            showAddressMode();
        }
    };
    public MaterialRadioButton mrbMeetingRoom;
    public MaterialRadioButton mrbMeetingAddress;
    public TextView tvManager;
    public View pickerView;

    public final void showAddressMode() {
        llRoom.setVisibility(View.GONE);
        rlRoomAdded.setVisibility(View.GONE);
        llLocation.setVisibility(View.VISIBLE);
        if (!mrbMeetingAddress.isChecked()) {
            mrbMeetingAddress.setChecked(true);
        }
    }

    public final void showRoomMode() {
        boolean hasRoomName = roomId != null && roomId > 0;
        llRoom.setVisibility(hasRoomName ? View.GONE : View.VISIBLE);
        rlRoomAdded.setVisibility(hasRoomName ? View.VISIBLE : View.GONE);
        tvSelectTimesTip.setVisibility(hasRoomName ? View.VISIBLE : View.GONE);
        llLocation.setVisibility(View.GONE);
        if (!mrbMeetingRoom.isChecked()) {
            mrbMeetingRoom.setChecked(true);
        }
    }

    public LinearLayout llLocation;
    public EditText etDescription;
    public LinearLayout llSelectManager;
    public LinearLayout llSelectAttendee;
    public TextView tvAttendeeTitle;
    public TextView tvAttendeeCount;
    public TextView outerAttendeeTitle;
    public LinearLayout uploadFileContainer;
    public OAMeetingEditFile editFile;
    public LinearLayout llSelectOuterAttendee;
    public SwitchCompat noticeSwitch;
    public LinearLayout llSelectConvener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_edit);
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String parameterJson = extras.getString(StringFog.decrypt(""), "");
            if (!TextUtils.isEmpty(parameterJson)) {
                OAMeetingEditParameter parameter = GsonHelper.fromJson(parameterJson, OAMeetingEditParameter.class);
                reservationDTO = parameter.getReservationDTO();
                templateId = parameter.getTemplateId();
                showDetailAfterEdit = parameter.isShowDetailAfterEdit();
                if (parameter.getOrganizationId() != null) {
                    organizationId = parameter.getOrganizationId();
                }
                meetingId = parameter.getMeetingId();
                if (parameter.getRentalMeetingInfo() != null) {
                    rentalInfo = parameter.getRentalMeetingInfo();
                    meetingSubject = rentalInfo.getMeetingSubject();
                    startTime = rentalInfo.getMeetingStartTime();
                    endTime = rentalInfo.getMeetingEndTime();
                    sourceType = rentalInfo.getMeetingSourceType();
                    sourceId = rentalInfo.getSourceId();
                    aclinkId = rentalInfo.getAclinkId();
                    addressText = rentalInfo.getAddress();
                }
                Byte flag = parameter.getFlag();
                isCreateMode = flag <= OAMeetingEditParameter.LOCKING_MEETING_ROOM;
                isLockingRoom = flag.equals(OAMeetingEditParameter.LOCKING_MEETING_ROOM);

                if (!isCreateMode && reservationDTO != null) {
                    meetingId = reservationDTO.getId();
                    sourceType = MeetingSourceType.fromCode(reservationDTO.getSourceType());
                    sourceId = reservationDTO.getSourceId();
                    aclinkId = reservationDTO.getAclinkId();
                }
            }
        }

        upArrowDrawable = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_up_icon, R.color.sdk_color_theme);
        downArrowDrawable = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_icon, R.color.sdk_color_theme);

        TextView tv_navigator = (TextView) findViewById(R.id.tv_navigator);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.btnDone = (SubmitMaterialButton) findViewById(R.id.btn_done);
        btnDone.updateState(1);
        tv_navigator.setOnClickListener(doneClickListener);
        btnDone.setOnClickListener(doneClickListener);

        this.container = (FrameLayout) findViewById(R.id.fl_container);
        this.scrollView = (ScrollView) findViewById(R.id.sv_container);
        this.etSubject = (EditText) findViewById(R.id.et_oa_meeting_edit);
        this.llStartTime = (LinearLayout) findViewById(R.id.ll_start_time);
        this.llEndTime = (LinearLayout) findViewById(R.id.ll_end_time);
        this.tvStartDate = (TextView) findViewById(R.id.tv_start_date);
        this.tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        this.tvStartHint = (TextView) findViewById(R.id.tv_start_hint);
        this.tvEndHint = (TextView) findViewById(R.id.tv_end_hint);
        this.tvEndDate = (TextView) findViewById(R.id.tv_end_date);
        this.tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        this.tvSelectTimesTip = (TextView) findViewById(R.id.tv_select_times_tip);

        this.llSelectAttendee = (LinearLayout) findViewById(R.id.ll_select_attendee);
        this.tvAttendeeTitle = (TextView) findViewById(R.id.tv_attendee_title);
        this.tvAttendeeCount = (TextView) findViewById(R.id.tv_attendee_count);
        this.tvConflictTip = (TextView) findViewById(R.id.tv_attendee_conflict_tip);
        this.llSelectOuterAttendee = (LinearLayout) findViewById(R.id.ll_select_outer_attendee);
        this.outerAttendeeTitle = (TextView) findViewById(R.id.tv_outer_attendee_title);

        this.mrbMeetingRoom = (MaterialRadioButton) findViewById(R.id.mrb_meeting_room);
        this.mrbMeetingAddress = (MaterialRadioButton) findViewById(R.id.mrb_meeting_address);

        this.llRoom = (LinearLayout) findViewById(R.id.ll_oa_meeting_room);
        this.rlRoomAdded = (RelativeLayout) findViewById(R.id.rl_oa_meeting_room_added);
        this.tvRoomName = (TextView) findViewById(R.id.tv_oa_meeting_room_name);
        this.tvRoomSpecification = (TextView) findViewById(R.id.tv_room_specification);
        this.ivRoomDelete = (ImageView) findViewById(R.id.iv_room_delete);

        this.llLocation = (LinearLayout) findViewById(R.id.ll_oa_meeting_location);
        this.etLocation = (EditText) findViewById(R.id.et_meeting_location);
        this.ivLocation = (ImageView) findViewById(R.id.iv_location);
        this.etDescription = (EditText) findViewById(R.id.edt_oa_meeting_edit_description);

        this.switchAskForLeave = (SwitchCompat) findViewById(R.id.switch_approve_ask_for_leave);

        this.switchSignIn = (SwitchCompat) findViewById(R.id.sc_oa_meeting_signin);
        this.layoutSignInTime = findViewById(R.id.layout_meeting_signin_time);
        this.layoutSignInStartTime = findViewById(R.id.layout_sign_in_start_time);
        this.tvSignInStartTime = (TextView) findViewById(R.id.tv_sign_in_start_time);
        this.layoutSignInEndTime = findViewById(R.id.layout_sign_in_end_time);
        this.tvSignInEndTime = (TextView) findViewById(R.id.tv_sign_in_end_time);
        this.tvDoorAccessTakeEffectTime = (TextView) findViewById(R.id.tv_dooraccess_take_effect_time);
        this.tvDoorAccessLoseEfficacyTime = (TextView) findViewById(R.id.tv_dooraccess_lose_efficacy_time);

        this.llMoreSetting = (LinearLayout) findViewById(R.id.ll_more_setting);
        this.tvMoreSetting = (TextView) findViewById(R.id.tv_more_setting);

        this.etSubject.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 40)});
        this.etDescription.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, DESCRIPTION_LIMIT_NUM)});

        this.noticeSwitch = (SwitchCompat) findViewById(R.id.sc_oa_meeting_notice);
        this.llSelectConvener = (LinearLayout) findViewById(R.id.ll_select_convener);
        this.tvConvener = (TextView) findViewById(R.id.tv_meeting_convener);
        this.llSelectManager = (LinearLayout) findViewById(R.id.ll_select_meeting_people);
        this.tvManager = (TextView) findViewById(R.id.tv_meeting_people_title);
        this.etAppName = (EditText) findViewById(R.id.et_meeting_app_name);
        this.etAppNumber = (EditText) findViewById(R.id.et_meeting_app_number);

        uploadFileContainer = (LinearLayout) findViewById(R.id.oa_meeting_upload_file_container);
        editFile = new OAMeetingEditFile(StringFog.decrypt(""), "", true, false);
        editFile.setOnEditViewRequest(this);
        View view = editFile.getView(LayoutInflater.from(this), uploadFileContainer);
        editFile.setOnUploadFileChangedListener(this);
        uploadFileContainer.addView(view);

        etAppNumber.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 32)});
        etAppName.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 32)});
        etLocation.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 100)});

        this.uiProgress = new UiProgress(this, uiProgressCallback);
        this.uiProgress.attach(container, scrollView);
        this.uiProgress.loadingSuccess();

        setTitle(getString(R.string.create_meeting));

        this.llSelectAttendee.setOnClickListener(itemClickListener);
        this.llSelectOuterAttendee.setOnClickListener(itemClickListener);
        this.llStartTime.setOnClickListener(itemClickListener);
        this.llEndTime.setOnClickListener(itemClickListener);
        this.llRoom.setOnClickListener(itemClickListener);
        this.rlRoomAdded.setOnClickListener(itemClickListener);
        this.ivRoomDelete.setOnClickListener(itemClickListener);
        this.tvMoreSetting.setOnClickListener(itemClickListener);
        this.llSelectManager.setOnClickListener(itemClickListener);
        this.llSelectConvener.setOnClickListener(itemClickListener);
        this.mrbMeetingRoom.setOnCheckedChangeListener(checkedChangeListener);
        this.mrbMeetingAddress.setOnCheckedChangeListener(checkedChangeListener);
        this.ivLocation.setOnClickListener(itemClickListener);
        this.etLocation.addTextChangedListener(addressWatcher);

        this.layoutSignInStartTime.setOnClickListener(itemClickListener);
        this.layoutSignInEndTime.setOnClickListener(itemClickListener);

        this.switchSignIn.setOnCheckedChangeListener((buttonView, isChecked) -> layoutSignInTime.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        if (reservationDTO != null) {
            bindReservation(reservationDTO, true);
        } else if (templateId != null) {
            uiProgress.loading();
            GetMeetingTemplateCommand cmd = new GetMeetingTemplateCommand();
            cmd.setOrganizationId(organizationId);
            cmd.setTemplateId(templateId);
            GetMeetingTemplateByIdRequest request = new GetMeetingTemplateByIdRequest(this, cmd);
            request.setRestCallback(restCallback);
            request.setId(GET_MEETING_TEMPLATE);
            executeRequest(request.call());

        } else if (meetingId != null) {
            //编辑状态先拉取下会议信息
            loadReservationDetail();
        } else {
            if (sourceType != null && sourceType == MeetingSourceType.RENTAL) {
                if (rentalInfo != null) {
                    etSubject.setText(meetingSubject);
                    updateTimeViews(startTime, endTime);
                    String address = rentalInfo.getAddress();
                    etLocation.setText(address);
                    showAddressMode();
                    rentalStart = startTime;
                    rentalEnd = endTime;
                }
            }
        }

        lockRentalFields();
        loadContact();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // hide the soft keyboard when touching outside the focused input
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (SoftInputUtils.isShouldHideInput(currentFocus, event)) {
                SoftInputUtils.hideSoftInputFromWindow(currentFocus);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public final void lockRentalFields() {
        if (sourceType != null && sourceType == MeetingSourceType.RENTAL) {
            llRoom.setOnClickListener(null);
            rlRoomAdded.setOnClickListener(null);
            ivRoomDelete.setVisibility(View.GONE);
            etLocation.setFocusable(false);
            ivLocation.setOnClickListener(null);

            findViewById(R.id.rg_meeting_address).setVisibility(View.GONE);

            MildClickListener l = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    ToastManager.show(OAMeetingEditActivity.this, StringFog.decrypt(""));
                }
            };
            etLocation.setOnClickListener(l);
        }
    }

    public final Long currentReservationId() {
        return isCreateMode ? reservationId : meetingId;
    }

    public final void updateLocationView() {
        if (locatedAddress != null && locatedAddress.getLatitude() != 0 && locatedAddress.getLongitude() != 0) {
            etLocation.removeTextChangedListener(addressWatcher);
            etLocation.setText(locatedAddress.getName());
            etLocation.addTextChangedListener(addressWatcher);
            etLocation.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_theme));

            Drawable drawable  = ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn);
            Objects.requireNonNull(drawable);
            drawable = TintUtils.tintDrawableStateList(drawable, ContextCompat.getColorStateList(this,R.color.selector_sdk_theme_color));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ivLocation.setImageDrawable(drawable);

        } else {
            etLocation.setText(addressText);
            etLocation.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_104));
            ivLocation.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn));
        }

        etLocation.setSelection(TextUtils.isEmpty(etLocation.getText()) ? 0 : etLocation.getText().length());
    }

    public final void handleBack() {
        if (!isCreateMode) {
            if (giveUpDialog == null) {
                List<BottomDialogItem> items = new ArrayList<>();
                items.add(new BottomDialogItem(0, getString(R.string.oa_meeting_give_up_to_modify), 0));
                giveUpDialog = new BottomDialog(OAMeetingEditActivity.this, items, item -> {
                    if (item.getId() == 0) {
                        finish();
                    }
                });
                giveUpDialog.setMessage(R.string.oa_meeting_confirm_abandon_modification);
            }
            giveUpDialog.show();
        } else {
            if (isLockingRoom) {
                abandonLock(false);
            } else {
                finish();
            }
        }
    }

    public final void loadContact() {
        if (isCreateMode) {
            uiProgress.loading();
        }

        FindArchivesContactCommand cmd = new FindArchivesContactCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setUserId(UserInfoCache.getUid());

        FindArchivesContactRequest request = new FindArchivesContactRequest(this, cmd);
        request.setId(FIND_ARCHIVE);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onUploadFileChanged(List<UploadFileInfo> list) {

    }

    @Override
    public void onRequest(final OnRequestListener requestListener, Intent intent, final int requestCode) {
        this.requestListener = requestListener;
        startActivityForResult(intent, requestCode);
    }

    public OnRequestListener requestListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000) {
            if (data != null) {
                String json = data.getStringExtra(StringFog.decrypt(""));
                int conflictSize = data.getIntExtra(StringFog.decrypt(""), 0);
                if (!TextUtils.isEmpty(json)) {
                    List<MeetingInvitationDTO> invitationDTOS = GsonHelper.newGson().fromJson(json, new TypeToken<List<MeetingInvitationDTO>>(){}.getType());

                    if (invitationDTOS == null || invitationDTOS.isEmpty()) {
                        attendees = new ArrayList<>();
                    } else {
                        attendees = invitationDTOS;
                    }
                    updateAttendeeViews(attendees, conflictSize);
                }
            }
        } else if (requestCode == 10010) {
            if (resultCode == Activity.RESULT_OK) {
                List<OAContactsSelected> list = com.taltevo.android.oa.contacts.utils.ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(list)) {
                    OAContactsSelected oaContactsSelected = list.get(0);
                    if (oaContactsSelected != null) {
                        convener = ListUtils.transMeetingInvitationDTO(oaContactsSelected);
                        updateConvenerView(convener);
                    }
                }
            }
        } else if (requestCode == 10009) {
            if (resultCode == Activity.RESULT_OK) {
                String dto = data.getStringExtra(StringFog.decrypt(""));
                if (!TextUtils.isEmpty(dto)) {
                    MeetingReservationDetailDTO reservationDetailDTO = GsonHelper.fromJson(dto, MeetingReservationDetailDTO.class);
                    isLockingRoom = true;
                    bindReservation(reservationDetailDTO, false);
                }
            }
        } else {
            if (requestListener != null) {
                requestListener.onActivityResult(requestCode, resultCode, data);
                requestListener = null;
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, permissionListener)) {

        }
    }

    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
            switch (request.getId()) {
                case SUBMIT:
                    hideProgressDialog();
                    switch (errorCode) {
                        case MEETING_NOR_EXIST_ERROR:
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(OAMeetingEditActivity.this);
                            String title1 = getString(R.string.oa_meeting_change_the_failure);
                            builder1.setTitle(title1);
                            builder1.setMessage(R.string.oa_meeting_not_authorized_to_operation);
                            builder1.setCancelable(false);
                            builder1.setNegativeButton(R.string.know_the, (dialog, which) -> finish());
                            builder1.show();
                            return true;
                        case MEETING_RENTAL_CANCEL_ERROR:
                            AlertDialog.Builder builder3 = new AlertDialog.Builder(OAMeetingEditActivity.this);
                            String title3 = getString(R.string.oa_meeting_change_the_failure);
                            builder3.setTitle(title3);
                            builder3.setMessage(R.string.meeting_has_been_cancelled);
                            builder3.setCancelable(false);
                            builder3.setNegativeButton(R.string.know_the, (dialog, which) -> {
                                EventBus.getDefault().post(new MeetingStatusEvent());
                                finish();
                            });
                            builder3.show();
                            return true;
                        case 100000:
                        case HANDLE_CONFLICT:
                        case HANDLE_ONLINE_MEETING_CONFLICT:
                        case MEETING_ALREADY_CANCEL_CONFLICT:
                        case MEETING_ALREADY_DELETE_CONFLICT:
                            if (errorCode == MEETING_ALREADY_DELETE_CONFLICT)
                                EventBus.getDefault().post(new MeetingStatusEvent());
                            else
                                EventBus.getDefault().post(new com.taltevo.android.vendor.module.meeting.bean.MeetingRoomStatusEvent());
                            String title = isCreateMode ? getString(R.string.oa_meeting_reservation_failure) : getString(R.string.edit_failure);
                            AlertDialog.Builder builderDelete = new AlertDialog.Builder(OAMeetingEditActivity.this);
                            builderDelete.setCancelable(true);
                            builderDelete.setTitle(title);
                            builderDelete.setMessage(errorMessage);
                            builderDelete.setNegativeButton(R.string.confirm, (dialog, which) -> dialog.dismiss());
                            builderDelete.show();
                            return true;
                        default:
                            showSaveResult(false);
                            return true;
                    }
                case ABANDON:
                    hideProgressDialog();
                    finish();
                    return true;
                case LOAD_RESERVATION_ID:
                    uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorMessage, getString(R.string.retry));
                    return true;
                case FIND_ARCHIVE:
                    uiProgress.loadingSuccess();
                    return true;
                case GET_MEETING_TEMPLATE:
                    uiProgress.loadingSuccess();
                    return false;
                default:
                    break;
            }
            return true;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case SUBMIT:
                    if (response instanceof MeetingUpdateMeetingReservationRestResponse) {
                        MeetingUpdateMeetingReservationRestResponse dtoRestResponse = (MeetingUpdateMeetingReservationRestResponse) response;
                        MeetingReservationDetailDTO detailDTO = dtoRestResponse.getResponse();
                        hideProgressDialog();

                        if (detailDTO != null) {
                            EventBus.getDefault().post(detailDTO);
                            if (showDetailAfterEdit) {
                                long detailId = (detailDTO.getId() == null) ? 0 : detailDTO.getId();
                                Bundle bundle = new Bundle();
                                bundle.putLong(StringFog.decrypt(""), detailId);
                                bundle.putLong(StringFog.decrypt(""), organizationId);
                                if (sourceType != null) {
                                    bundle.putString(StringFog.decrypt(""), sourceType.getCode());
                                }
                                OAMeetingDetailActivity.actionActivity(OAMeetingEditActivity.this, bundle);
                            }
                            showSaveResult(true);
                            finish();
                        } else {
                            showSaveResult(false);
                        }
                    }
                    break;
                case ABANDON:
                    hideProgressDialog();
                    finish();
                    break;
                case FIND_ARCHIVE:
                    if (response instanceof FindArchivesContactRestResponse) {
                        FindArchivesContactRestResponse archiveDetailRs = (FindArchivesContactRestResponse) response;
                        ArchivesContactDTO archivesDetail = archiveDetailRs.getResponse();
                        ContactInfoDTO contactDTO = new ContactInfoDTO();
                        if (archivesDetail.getDetailId() != null) {
                            contactDTO.setDetailId(archivesDetail.getDetailId());
                        }
                        contactDTO.setName(archivesDetail.getContactName());
                        contactDTO.setAvatar(archivesDetail.getAvatar());
                        OAContactsSelected selected = new OAContactsSelected(contactDTO);

                        currentUser = ListUtils.transMeetingInvitationDTO(selected);
                        if (isCreateMode) {
                            if (CollectionUtils.isEmpty(attendees)) {
                                convener = manager = currentUser;
                                updateHostView();

                                if (manager != null) {
                                    List<MeetingInvitationDTO> invitations = new ArrayList<>();
                                    invitations.add(manager);
                                    attendees = invitations;
                                    updateAttendeeViews(attendees, 0);
                                }

                                updateConvenerView(convener);
                            }
                            uiProgress.loadingSuccess();
                        }
                    }
                    break;
                case LOAD_CONFLICTS:
                    if (response instanceof MeetingListConflictMemberRestResponse) {
                        MeetingListConflictMemberRestResponse conflictRs = (MeetingListConflictMemberRestResponse) response;
                        List<ConflictMemberDTO> conflictMemberDTOS = conflictRs.getResponse().getConflictMemberDTOS();
                        if (CollectionUtils.isNotEmpty(conflictMemberDTOS)) {
                            updateAttendeeViews(attendees, conflictMemberDTOS.size());
                        }
                    }
                    break;
                case GET_MEETING_TEMPLATE:
                    if (response instanceof MeetingGetMeetingTemplateByIdRestResponse) {
                        MeetingGetMeetingTemplateByIdRestResponse templateByIdRestResponse = (MeetingGetMeetingTemplateByIdRestResponse) response;

                        MeetingTemplateDTO template = templateByIdRestResponse.getResponse();
                        if (template != null) {
                            roomId = template.getMeetingRoomId() == null ? 0L : template.getMeetingRoomId();
                            String subject = template.getSubject() == null ? "" : template.getSubject();
                            List<MeetingInvitationDTO> meetingInvitationDTOS = template.getInvitations() == null ? new ArrayList<>() : template.getInvitations();
                            Byte attendConfirmFlag = template.getAttendConfirmFlag();
                            String description = TextUtils.isEmpty(template.getContent()) ? "" : template.getContent();

                            manager = template.getManager();
                            currentUser = template.getCurrentUser();
                            convener = template.getMeetingConveneUser();

                            addressText = template.getAddress() == null ? "" : template.getAddress();
                            Double longitude = template.getLongitude();
                            Double latitude = template.getLatitude();
                            String roomName = template.getMeetingRoomName();

                            tvRoomName.setText(roomName);
                            if (template.getSeatCount() == null) {
                                template.setSeatCount(0);
                            }
                            tvRoomSpecification.setText(getString(R.string.oa_meeting_room_specification, template.getSeatCount()));

                            if (roomId != null && roomId != 0) {
                                llRoom.setVisibility(View.GONE);
                                rlRoomAdded.setVisibility(View.VISIBLE);
                                tvSelectTimesTip.setVisibility(View.VISIBLE);
                                llLocation.setVisibility(View.GONE);
                            }

                            if (longitude != null && latitude != null) {
                                locatedAddress = new Address();
                                locatedAddress.setName(addressText);
                                locatedAddress.setLongitude(longitude);
                                locatedAddress.setLatitude(latitude);
                            } else {
                                etLocation.setText(addressText);
                            }
                            if (!TextUtils.isEmpty(addressText)) {
                                mrbMeetingAddress.setChecked(true);
                            }
                            updateLocationView();

                            String onlineNo = template.getOnlineMeetingNO() == null ? "" : template.getOnlineMeetingNO();
                            String onlineApp = template.getOnlineMeetingApp() == null ? "" : template.getOnlineMeetingApp();

                            boolean notice = false;
                            if (attendConfirmFlag != null && attendConfirmFlag == 1) notice = true;

                            attendees.clear();
                            etSubject.setText(subject);
                            etSubject.setSelection(subject.length());
                            noticeSwitch.setChecked(notice);
                            attendees.addAll(meetingInvitationDTOS);

                            boolean hasDescription = !TextUtils.isEmpty(description);
                            int selection = Math.min(DESCRIPTION_LIMIT_NUM, description.length());
                            etDescription.setText(description);
                            if (hasDescription)
                                etDescription.setSelection(selection);

                            updateHostView();
                            updateConvenerView(convener);
                            updateAttendeeViews(meetingInvitationDTOS, 0);
                            etAppNumber.setText(onlineNo);
                            etAppName.setText(onlineApp);

                            boolean hasOnlineMeeting = !TextUtils.isEmpty(onlineNo) && !TextUtils.isEmpty(onlineApp);

                            List<MeetingAttachmentDTO> attachments = template.getAttachments();
                            boolean hasAttachement = CollectionUtils.isNotEmpty(attachments);

                            if (hasAttachement) {
                                editFile.setUploadFileInfoList(ListUtils.getUploadFileInfos(attachments));
                            }

                            Long currentId = currentUser == null ? null : currentUser.getSourceId();
                            Long managerId = manager == null ? null : manager.getSourceId();
                            Long conveneId = convener == null ? null : convener.getSourceId();

                            boolean isSameOne = (currentId != null && currentId.equals(managerId) && currentId.equals(conveneId));
                            boolean showMoreSettings = !isSameOne || hasOnlineMeeting || hasAttachement;
                            toggleMoreSettings(showMoreSettings, false);

                            updateOuterAttendees(template.getMeetingExternalInvitations());
                        }
                        uiProgress.loadingSuccess();
                    }
                    break;
                case LOAD_RESERVATION_ID:
                    if (response instanceof MeetingGetMeetingReservationDetailRestResponse) {
                        reservationDTO = ((MeetingGetMeetingReservationDetailRestResponse) response).getResponse();
                        bindReservation(reservationDTO, true);
                    }
                    uiProgress.loadingSuccess();
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case RUNNING:
                    switch (request.getId()) {
                        case SUBMIT:
                            showProgress(getString(R.string.in_the_save));
                            break;
                        case ABANDON:
                            showProgress(getString(R.string.oa_meeting_unlocking));
                            break;
                        default:
                            break;
                    }
                    break;
                case QUIT:
                    switch (request.getId()) {
                        case SUBMIT:
                            hideProgressDialog();
                            break;
                        case ABANDON:
                            hideProgressDialog();
                            finish();
                            break;
                        case LOAD_RESERVATION_ID:
                            uiProgress.networkblocked();
                            break;
                        case FIND_ARCHIVE:
                        case GET_MEETING_TEMPLATE:
                            uiProgress.loadingSuccess();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public final void showSaveResult(boolean isSucceed) {
        String toastString;
        if (isCreateMode) {
            toastString = getString(isSucceed ? R.string.oa_meeting_reservation_success : R.string.oa_meeting_reservation_failure);
        } else {
            toastString = getString(isSucceed ? R.string.edit_success : R.string.edit_failure);
        }

        ToastManager.show(OAMeetingEditActivity.this, toastString);
    }

    public final void updateAttendeeViews(List<MeetingInvitationDTO> attendees, int conflictSize) {
        tvAttendeeCount.setVisibility(View.GONE);
        if (attendees.size() > 1) {
            final MeetingInvitationDTO dto = attendees.get(0);
            tvAttendeeTitle.setText(dto.getSourceName());
            tvAttendeeCount.setText(getString(R.string.oa_meeting_member_with_count_subfix, attendees.size()));
            tvAttendeeCount.setVisibility(View.VISIBLE);
        } else if (attendees.size() == 1) {
            final MeetingInvitationDTO dto = attendees.get(0);
            if (dto != null && !TextUtils.isEmpty(dto.getSourceName())) {
                tvAttendeeTitle.setText(dto.getSourceName());
            }
        } else {
            tvAttendeeTitle.setText("");
        }

        if (conflictSize > 0) {
            tvConflictTip.setText(getString(R.string.oa_meeting_conflit_info_with_count, conflictSize));
            tvConflictTip.setVisibility(View.VISIBLE);
        } else {
            tvConflictTip.setVisibility(View.GONE);
        }

        if (manager != null) {
            if (ListUtils.indexOf(manager, this.attendees) < 0) {
                manager = null;
                updateHostView();

                toggleMoreSettings(true, false);
            }
        }
        if (convener != null) {
            if (ListUtils.indexOf(convener, this.attendees) < 0) {
                convener = null;
                updateConvenerView(convener);

                toggleMoreSettings(true, false);
            }
        }
    }

    public final void updateConvenerView(MeetingInvitationDTO user) {
        String name = user == null || user.getSourceName() == null ? "" : user.getSourceName();
        tvConvener.setText(name);
    }

    public final void updateHostView() {
        String name = manager == null || manager.getSourceName() == null ? "" : manager.getSourceName();
        tvManager.setText(name);
    }

    public final void bindReservation(MeetingReservationDetailDTO detailDTO, boolean bindFields) {
        if (detailDTO == null) {
            llRoom.setVisibility(View.VISIBLE);
            rlRoomAdded.setVisibility(View.GONE);
            llLocation.setVisibility(View.GONE);
        } else {
            reservationDTO = detailDTO;
            roomId = detailDTO.getMeetingRoomId();
            reservationId = detailDTO.getId();
            startTime = detailDTO.getExpectBeginTimestamp();
            endTime = detailDTO.getExpectEndTimestamp();
            sourceType = MeetingSourceType.fromCode(detailDTO.getSourceType());
            if (sourceType != null && sourceType.equals(MeetingSourceType.RENTAL)) {
                rentalStart = detailDTO.getRentalStartTime() == null ? startTime : detailDTO.getRentalStartTime();
                rentalEnd = detailDTO.getRentalEndTime() == null ? endTime : detailDTO.getRentalEndTime();
            }
            sourceId = detailDTO.getSourceId();

            if (bindFields) {
                String subject = detailDTO.getSubject() == null ? "" : detailDTO.getSubject();
                List<MeetingInvitationDTO> invitations = detailDTO.getMeetingInvitationDTOS() == null ? new ArrayList<>() : detailDTO.getMeetingInvitationDTOS();
                Byte attendConfirmFlag = detailDTO.getAttendConfirmFlag();
                String description = TextUtils.isEmpty(detailDTO.getContent()) ? "" : detailDTO.getContent();

                manager = detailDTO.getManager();
                Long conveneUserId = detailDTO.getMeetingSponsorDetailId();
                String conveneUserName = detailDTO.getMeetingSponsorName();

                addressText = detailDTO.getAddress() == null ? "" : detailDTO.getAddress();
                Double longitude = detailDTO.getLongitude();
                Double latitude = detailDTO.getLatitude();

                if (longitude != null && latitude != null) {
                    locatedAddress = new Address();
                    locatedAddress.setName(addressText);
                    locatedAddress.setLongitude(longitude);
                    locatedAddress.setLatitude(latitude);
                } else {
                    etLocation.setText(addressText);
                }
                if (!TextUtils.isEmpty(addressText)) {
                    showAddressMode();
                }
                updateLocationView();

                String onlineNo = detailDTO.getOnlineMeetingNO() == null ? "" : detailDTO.getOnlineMeetingNO();
                String onlineApp = detailDTO.getOnlineMeetingApp() == null ? "" : detailDTO.getOnlineMeetingApp();

                boolean notice = false;
                if (attendConfirmFlag != null && attendConfirmFlag == 1) notice = true;

                attendees.clear();
                etSubject.setText(subject);
                etSubject.setSelection(subject.length());
                noticeSwitch.setChecked(notice);
                attendees.addAll(invitations);

                boolean hasDescription = !TextUtils.isEmpty(description);
                int selection = Math.min(DESCRIPTION_LIMIT_NUM, description.length());
                etDescription.setText(description);
                if (hasDescription)
                    etDescription.setSelection(selection);

                updateHostView();
                convener = manager;
                if (conveneUserId != null && !TextUtils.isEmpty(conveneUserName)) {
                    convener = new MeetingInvitationDTO();
                    convener.setSourceId(conveneUserId);
                    convener.setSourceName(conveneUserName);
                }
                updateConvenerView(convener);
                updateAttendeeViews(invitations, 0);
                etAppNumber.setText(onlineNo);
                etAppName.setText(onlineApp);

                boolean hasOnlineMeeting = !TextUtils.isEmpty(onlineNo) && !TextUtils.isEmpty(onlineApp);

                List<MeetingAttachmentDTO> attachments = detailDTO.getMeetingAttachments();
                boolean hasAttachement = CollectionUtils.isNotEmpty(attachments);

                if (hasAttachement) {
                    editFile.setUploadFileInfoList(ListUtils.getUploadFileInfos(attachments));
                }

                Long conveneId = detailDTO.getMeetingSponsorUserId();
                Long managerId = detailDTO.getMeetingManagerUserId();
                Long createrId = UserInfoCache.getUid();
                boolean isSameOne = (createrId != null && createrId.equals(conveneId) && createrId.equals(managerId));
                boolean showMoreSettings = !isSameOne || hasOnlineMeeting || hasAttachement;
                toggleMoreSettings(showMoreSettings, false);

                // 外部参会人列表
                updateOuterAttendees(detailDTO.getMeetingExternalInvitations());

                aclinkId = detailDTO.getAclinkId();


                switchAskForLeave.setChecked(detailDTO.getIsCreateFlowCase() != null && detailDTO.getIsCreateFlowCase().equals(TrueOrFalseFlag.TRUE.getCode()));
                findViewById(R.id.switch_ask_for_leave_container).setVisibility(View.GONE);
                switchSignIn.setChecked((detailDTO.getSignInFlag() != null && detailDTO.getSignInFlag().equals(TrueOrFalseFlag.TRUE.getCode())));
                if (detailDTO.getSignInBeginTime() != null) {
                    Long time = detailDTO.getSignInBeginTime();
                    tvSignInStartTime.setText(DateUtils.getTimeWithOutYearAndMillis(time));
                    tvSignInStartTime.setTag(time);
                }
                if (detailDTO.getSignInEndTime() != null) {
                    Long time = detailDTO.getSignInEndTime();
                    tvSignInEndTime.setText(DateUtils.getTimeWithOutYearAndMillis(time));
                    tvSignInEndTime.setTag(time);
                }
            }
            updateTimeViews(startTime, endTime);
            updateRoomName(detailDTO.getMeetingRoomName());

            if (roomId != null && roomId > 0) {
                showRoomMode();
            }
            if(detailDTO.getMeetingRoomSeatCount() == null){
                detailDTO.setMeetingRoomSeatCount(0);
            }
            tvRoomSpecification.setText(getString(R.string.oa_meeting_room_specification, detailDTO.getMeetingRoomSeatCount()));
            lockRentalFields();
            setTitle(getString(isCreateMode ? R.string.create_meeting : R.string.edit_meeting));
        }
    }

    public final void updateTimeViews(long start, long end) {
        String startDate = DateUtils.changeMonthDayStrCN(start) + " " + DateUtils.getWeekOfDate1(this, start);
        String endDate = DateUtils.changeMonthDayStrCN(end) + " " + DateUtils.getWeekOfDate1(this, end);
        String startTimeStr = DateUtils.getHourAndMinTime(start);
        String endTimeStr = DateUtils.getHourAndMinTime(end);
        tvStartDate.setText(startDate);
        tvStartTime.setText(startTimeStr);
        tvEndDate.setText(endDate);
        tvEndTime.setText(endTimeStr);
        tvStartDate.setVisibility(View.VISIBLE);
        tvStartTime.setVisibility(View.VISIBLE);
        tvStartHint.setVisibility(View.GONE);
        tvEndDate.setVisibility(View.VISIBLE);
        tvEndTime.setVisibility(View.VISIBLE);
        tvEndHint.setVisibility(View.GONE);

        tvConflictTip.setVisibility(View.GONE);
        boolean tooSmall = startTime <= 0;
        boolean tooBig = endTime <= 0;

        if (!CollectionUtils.isEmpty(attendees) && !tooSmall && !tooBig) {
            if (conflictRequest != null) {
                executeCancel(conflictRequest);
            }

            ListConflictMemberCommand cmd = new ListConflictMemberCommand();
            cmd.setStartTime(startTime);
            cmd.setEndTime(endTime);
            cmd.setMeetingReservationId(currentReservationId());
            cmd.setDetailIds(ListUtils.getMeetingInvitationIds(attendees));
            ListConflictMemberRequest request = new ListConflictMemberRequest(this, cmd);
            request.setId(LOAD_CONFLICTS);
            request.setRestCallback(restCallback);
            conflictRequest = request.call();
            executeRequest(conflictRequest);
        }
    }

    public final void updateRoomName(String s) {
        if (TextUtils.isEmpty(s)) {
            tvRoomName.setText("");
            tvSelectTimesTip.setText(R.string.meeting_select_time_tip_3);
        } else {
            tvRoomName.setText(s);
            tvSelectTimesTip.setText(isLockingRoom ? R.string.meeting_select_time_tip_1 : R.string.meeting_select_time_tip_2);
        }
    }

    public final void updateOuterAttendees(List<MeetingInvitationDTO> invitationDTOS){
        outerAttendees.clear();
        if(invitationDTOS != null){
            outerAttendees.addAll(invitationDTOS);
        }
        String outerName = "";
        if(CollectionUtils.isNotEmpty(outerAttendees)){
            for(MeetingInvitationDTO invitationDTO : outerAttendees){
                if(invitationDTO != null && !Utils.isNullString(invitationDTO.getSourceName())){
                        outerName = invitationDTO.getSourceName();
                        break;
                }
            }
            if(outerAttendees.size() > 1){
                outerName = outerName + getString(R.string.oa_meeting_member_with_count_subfix, outerAttendees.size());
            }
        }
        outerAttendeeTitle.setText(outerName);
    }

    public final void toggleMoreSettings(boolean show, boolean scrollToBottom) {
        Drawable tipDrawable= show ? upArrowDrawable:downArrowDrawable;
        tvMoreSetting.setCompoundDrawables(null, null, tipDrawable, null);
        llMoreSetting.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && scrollToBottom) {
            scrollView.postDelayed(() -> scrollView.fullScroll(View.FOCUS_DOWN), 10);
        }
    }

    public final void submitOrConfirm() {
        String subject = etSubject.getText().toString().trim();
        String roomName = tvRoomName.getText().toString().trim();
        String address = etLocation.getText().toString().trim();
        if (Utils.isNullString(roomName) && Utils.isNullString(address)) {
            if (unselectedRoomDialog == null) {
                List<BottomDialogItem> items = new ArrayList<>();
                items.add(new BottomDialogItem(-1, getString(R.string.oa_meeting_unselected_room_tip), 2));
                items.add(new BottomDialogItem(1, getString(R.string.button_done)));
                unselectedRoomDialog = new BottomDialog(OAMeetingEditActivity.this, items, item -> {
                    if (item.getId() == 1) {
                        submitUpdate(etSubject.getText().toString().trim());
                    }
                });
            }
            unselectedRoomDialog.show();
        } else {
            submitUpdate(subject);
        }
    }

    public final void submitUpdate(String subject) {
        final byte isNotice = (byte) (noticeSwitch.isChecked() ? 1 : 0);
        Long managerId = manager == null ? null : manager.getSourceId();
        Long conveneUserId = convener == null ? null : convener.getSourceId();
        UpdateMeetingReservationCommand cmd = new UpdateMeetingReservationCommand();
        cmd.setSubject(subject);
        cmd.setAttendConfirmFlag(isNotice);
        cmd.setOrganizationId(organizationId);

        if (!isCreateMode) {
            cmd.setMeetingReservationId(meetingId);
        }
        cmd.setMeetingInvitations(attendees);
        cmd.setMeetingExternalInvitations(outerAttendees);
        cmd.setMeetingManagerDetailId(managerId);
        cmd.setBeginTimestamp(startTime);
        cmd.setEndTimestamp(endTime);
        cmd.setSponsorDetailId(conveneUserId);

        String description = etDescription.getText().toString().trim();
        if (!TextUtils.isEmpty(description)) {
            cmd.setContent(description);
        }

        if (llLocation.getVisibility() == View.VISIBLE) {
            String location = etLocation.getText().toString().trim();
            if (!TextUtils.isEmpty(location)) {
                cmd.setAddress(location);
            }
            if (locatedAddress != null) {
                cmd.setLongitude(locatedAddress.getLongitude());
                cmd.setLatitude(locatedAddress.getLatitude());
            }
        }

        if (rlRoomAdded.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tvRoomName.getText().toString().trim())) {
            cmd.setMeetingRoomId(roomId);
        }

        String app = etAppName.getText().toString().trim();
        String number = etAppNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(app)) {
            cmd.setOnlineMeetingApp(app);
        }

        if (!TextUtils.isEmpty(number)) {
            cmd.setOnlineMeetingNO(number);
        }

        ArrayList<UploadFileInfo> files = editFile.getUploadFileInfoList();
        if (files != null && !files.isEmpty()) {
            List<MeetingAttachmentDTO> attachments = ListUtils.getMeetingAttachments(files);
            cmd.setMeetingAttachments(attachments);
        }

        Long signInStart = addMinutes(startTime, -15);
        Long signInEnd = addMinutes(endTime, 15);
        if (switchSignIn.isChecked()) {
            cmd.setSignInFlag(TrueOrFalseFlag.TRUE.getCode());
            if (tvSignInStartTime.getTag() != null) {
                cmd.setSignInBeginTime((Long) tvSignInStartTime.getTag());
            } else {
                cmd.setSignInBeginTime(signInStart);
            }

            if (tvSignInEndTime.getTag() != null) {
                cmd.setSignInEndTime((Long) tvSignInEndTime.getTag());
            } else {
                cmd.setSignInEndTime(signInEnd);
            }
        } else {
            cmd.setSignInFlag(null);
        }

        if (tvDoorAccessTakeEffectTime.getTag() != null) {
            cmd.setAccessControlBeginTime((Long) tvDoorAccessTakeEffectTime.getTag());
        } else {
            cmd.setAccessControlBeginTime(signInStart);
        }

        if (tvDoorAccessLoseEfficacyTime.getTag() != null) {
            cmd.setAccessControlEndTime((Long) tvDoorAccessLoseEfficacyTime.getTag());
        } else {
            cmd.setAccessControlEndTime(signInEnd);
        }

        if(sourceType != null){
            cmd.setSourceType(sourceType.getCode());
        }

        cmd.setSourceId(sourceId);
        cmd.setAclinkId(aclinkId);//房间门禁id
        cmd.setIsCreateFlowCase(switchAskForLeave.isChecked() ? TrueOrFalseFlag.TRUE.getCode() : TrueOrFalseFlag.FALSE.getCode());

        UpdateMeetingReservationRequest request = new UpdateMeetingReservationRequest(this, cmd);
        request.setId(SUBMIT);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    public final void abandonLock(boolean finish) {
        if (finish) {
            isLockingRoom = false;
            reservationId = null;
        }
        AbandonMeetingReservationLockTimeCommand cmd = new AbandonMeetingReservationLockTimeCommand();
        cmd.setMeetingReservationId(reservationId);
        cmd.setOrganizationId(organizationId);
        AbandonMeetingReservationLockTimeRequest request = new AbandonMeetingReservationLockTimeRequest(this, cmd);
        request.setId(finish ? ABANDON_AND_CLEAR : ABANDON);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    public boolean isLockingRoom;

    private final static int LOAD_CONFLICTS = 10004;
    private final static int LOAD_RESERVATION_ID = 10014;
    private final static int GET_MEETING_TEMPLATE = 10018;
    private final static int SUBMIT = 0;
    private final static int ABANDON = 1;
    private final static int ABANDON_AND_CLEAR = 2;
    private final static int FIND_ARCHIVE = 10001;

    private final static int MEETING_NOR_EXIST_ERROR = 100007;
    private final static int HANDLE_CONFLICT = 100008;
    private final static int HANDLE_ONLINE_MEETING_CONFLICT = 100009;
    private final static int MEETING_RENTAL_CANCEL_ERROR = 100010;
    private final static int MEETING_ALREADY_CANCEL_CONFLICT = 100014;
    private final static int MEETING_ALREADY_DELETE_CONFLICT = 100015;

    @Subscribe
    public void getMeetingRoomLockingEvent(MeetingRoomLockingEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        isLockingRoom = true;
        bindReservation(event.getDto(), false);
    }

    @Subscribe
    public void getOAMeetingAttendeeEvent(OAMeetingAttendeeEvent event) {
        if (event.getRequestCode() == 10001) {
            EventBus.getDefault().cancelEventDelivery(event);
            int conflictSize = event.getConflictSize();
            List<MeetingInvitationDTO> invitationDTOS = event.getList();

            if (invitationDTOS != null && !invitationDTOS.isEmpty()) {
                attendees = invitationDTOS;
            } else {
                attendees = new ArrayList<>();
            }
            updateAttendeeViews(attendees, conflictSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address address) {
        if(address != null){
            locatedAddress = address;
            addressText = null == address.getName() ? "" : address.getName();
            updateLocationView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOuterParticipantConfirmEvent(OAMeetingAddOuterParticipantConfirmEvent event){
        if (!isFinishing()) {
            if (event != null) {
                if(event.getRequestCode() == 100){
                    updateOuterAttendees(event.getMeetingExternalInvitations());
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }
}
