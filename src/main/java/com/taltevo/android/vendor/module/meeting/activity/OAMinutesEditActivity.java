package com.taltevo.android.vendor.module.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAMinutesEditParameter;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendeeFragment;
import com.taltevo.android.vendor.module.meeting.utils.ListUtils;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingEditFile;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.record.CreateMeetingRecordCommand;
import com.taltevo.officeauto.rest.meeting.record.DeleteMeetingRecordCommand;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.record.UpdateMeetingRecordCommand;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.CreateMeetingRecordRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.DeleteMeetingRecordRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingReservationDetailRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingCreateMeetingRecordRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationDetailRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingUpdateMeetingRecordRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.UpdateMeetingRecordRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OAMinutesEditActivity extends BaseFragmentActivity implements RestCallback, OnRequest, OAMeetingEditFile.OnUploadFileChangedListener, UiProgress.Callback {
    private static final int REQUEST_SELECT_ATTENDEE = 10000;
    private static final int REQUEST_MEETING_ATTENDEE = 10003;

    private static final int LOAD_MINUTE_DETAIL = 10010;
    private static final int LOAD_MINUTE_EDIT = 10011;
    private static final int LOAD_MINUTES_DELETE = 10012;
    private static final int LOAD_MINUTE_CREATE = 10013;

    private static final int DATA_NOT_EXIST = 100006;

    private static final int MINUTE_EVENT_CREATE = 0;
    private static final int MINUTE_EVENT_UPDATE = 1;
    private static final int MINUTE_EVENT_DELETE = 2;

    public FrameLayout contentContainer;
    public NestedScrollView scrollView;
    public LinearLayout peopleLayout;
    public TextView copyerText;//会议记录抄送人
    public EditText contentEdit;
    public TextView inputCountText;

    public int wordLimit = 5000;
    public int contentLength = 0;

    public List<MeetingInvitationDTO> attendees = new ArrayList<>();
    public List<MeetingInvitationDTO> originalAttendees = new ArrayList<>();
    public TextView deleteMinutesButton;

    public String content;
    public String originalContent = "";
    public Long meetingReservationId;
    public Long meetingRecordId;
    public boolean isEditMode;

    public Long organizationId = WorkbenchHelper.getOrgId();


    public TextView[] attendStatusNameViews;
    public TextView[] attendPeopleViews;
    public boolean canSubmit;
    public boolean attendeesChanged = false;
    public boolean attachmentsChanged;
    public UiProgress loadingProgress;

    public LinearLayout uploadFileContainer;
    public OAMeetingEditFile uploadFileView;
    public List<MeetingAttachmentDTO> attachmentList;

    public static void actionActivity(Context context, OAMinutesEditParameter parameter) {
        Intent intent = new Intent(context, OAMinutesEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decrypt(""), GsonHelper.toJson(parameter));

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreateNavigationBar(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(0, R.string.button_done)
                .setEnabled(canSubmit);
    }

    public final void checkAttendeesChanged(List<MeetingInvitationDTO> attendees) {
        if (originalAttendees != null && !originalAttendees.isEmpty()) {
            if (originalAttendees.size() != attendees.size()) {
                attendeesChanged = true;
            } else {

                for (MeetingInvitationDTO dto : attendees) {
                    List<MeetingInvitationDTO> list = originalAttendees;

                    boolean isExist = false;
                    long entityId = dto.getSourceId();
                    for (MeetingInvitationDTO origin : list) {
                        if (entityId == origin.getSourceId()) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        attendeesChanged = true;
                        updateMenuState();
                        return;
                    }
                }

                attendeesChanged = false;
            }
        } else {
            if (attendees.size() > 0) {
                attendeesChanged = true;
            } else {
                attendeesChanged = false;
            }
        }
        updateMenuState();


    }

    public TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            content = contentEdit.getText().toString();
            contentLength = content.length();
            inputCountText.setText(formatCountText(contentLength, wordLimit));
            updateMenuState();
        }
    };

    public final String formatCountText(int contentLength, int wordLimit) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("")).append(contentLength).append(StringFog.decrypt("")).append(wordLimit).append(StringFog.decrypt(""));
        return sb.toString();
    }

    @Subscribe
    public void getOAMeetingAttendeeEvent(OAMeetingAttendeeEvent event) {
        if (event.getRequestCode() == REQUEST_MEETING_ATTENDEE) {
            EventBus.getDefault().cancelEventDelivery(event);
            List<MeetingInvitationDTO> list = event.getList();
            if (null != list && list.size() > 0) {
                attendees = list;
            } else {
                attendees = new ArrayList<>();
            }
            updateCopyerText(attendees);
            checkAttendeesChanged(attendees);
        }
    }

    public final void loadMeetingDetail() {
        loadingProgress.loading();
        GetMeetingReservationDetailCommand cmd = new GetMeetingReservationDetailCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingReservationId(meetingReservationId);

        GetMeetingReservationDetailRequest request = new GetMeetingReservationDetailRequest(this, cmd);
        request.setId(LOAD_MINUTE_DETAIL);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void showRetryDialog(final int flag) {
        String[] arr = new String[]{StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // flag is one of the edit, delete and create request ids, in that order
        String title = arr[flag - LOAD_MINUTE_EDIT] + StringFog.decrypt("");
        builder.setTitle(title);
        builder.setMessage(StringFog.decrypt(""));
        builder.setCancelable(false);
        builder.setNegativeButton(StringFog.decrypt(""), (dialog, which) -> finish());
        builder.show();
    }

    public final void fillAttendStatus(List<MeetingAttendStatusDTO> list) {
        for (int i = 0; i < attendStatusNameViews.length; i++) {
            if (list != null && list.size() > i) {
                MeetingAttendStatusDTO statusDTO = list.get(i);
                String statusName = statusDTO.getName() == null ? "" : statusDTO.getName();
                String membersStr = TextUtils.isEmpty(statusDTO.getMembersSummaryName()) ? StringFog.decrypt("") : statusDTO.getMembersSummaryName();
                attendStatusNameViews[i].setText(new StringBuilder(statusName).append(StringFog.decrypt("")).toString());
                attendPeopleViews[i].setText(membersStr);
            } else {
                attendPeopleViews[i].setText(StringFog.decrypt(""));
            }
        }
    }

    //会议记录抄送人
    public final void updateCopyerText(List<MeetingInvitationDTO> list) {
        if (list.size() > 1) {
            copyerText.setText(String.format(StringFog.decrypt(""), list.get(0).getSourceName(), list.size()));
        } else if (list.size() == 1) {
            copyerText.setText(list.get(0).getSourceName());
        } else {
            copyerText.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_ATTENDEE) {//与会人员 选择确认
            if (data != null) {
                String result = data.getStringExtra(StringFog.decrypt(""));
                if (!TextUtils.isEmpty(result)) {
                    List<MeetingInvitationDTO> list = GsonHelper.newGson().fromJson(result,
                            new TypeToken<List<MeetingInvitationDTO>>() {
                            }.getType());
                    if (null != list && list.size() > 0) {
                        attendees = list;
                    } else {
                        attendees = new ArrayList<>();
                    }
                    updateCopyerText(attendees);
                    checkAttendeesChanged(attendees);
                }
            }
        } else {
            if (pendingRequestListener != null) {
                pendingRequestListener.onActivityResult(requestCode, resultCode, data);
                pendingRequestListener = null;
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_minutes_edit);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String param = bundle.getString(StringFog.decrypt(""), "");
            if (!TextUtils.isEmpty(param)) {
                OAMinutesEditParameter parameter = GsonHelper.fromJson(param, OAMinutesEditParameter.class);
                organizationId = parameter.getOrganizationId() == null ? organizationId : parameter.getOrganizationId();
                meetingReservationId = parameter.getMeetingId();
                meetingRecordId = parameter.getMeetingRecordId();
            }
        }
        isEditMode = meetingRecordId != null && meetingRecordId > 0;


        contentContainer = findViewById(R.id.fl_container);
        scrollView = findViewById(R.id.nested_scrollview);
        peopleLayout = findViewById(R.id.ll_oa_meeting_minutes_people);
        copyerText = findViewById(R.id.tv_oa_meeting_copyer);
        contentEdit = findViewById(R.id.edit_oa_meeting_minutes_content);
        inputCountText = findViewById(R.id.tv_oa_meeting_input_num);
        deleteMinutesButton = findViewById(R.id.tv_oa_meeting_minutes_delete);

        uploadFileContainer = findViewById(R.id.oa_meeting_minutes_upload_file_container);
        LinearLayout attendeeStatusBlock = findViewById(R.id.oa_meeting_minutes_upload_file_content);
        TextView attendStatusNameView1 = findViewById(R.id.tv_attend_status_name_1);
        TextView attendStatusNameView2 = findViewById(R.id.tv_attend_status_name_2);
        TextView attendStatusNameView3 = findViewById(R.id.tv_attend_status_name_3);
        TextView attendStatusNameView4 = findViewById(R.id.tv_attend_status_name_4);
        TextView attendPeopleView1 = findViewById(R.id.tv_attend_people_1);
        TextView attendPeopleView2 = findViewById(R.id.tv_attend_people_2);
        TextView attendPeopleView3 = findViewById(R.id.tv_attend_people_3);
        TextView attendPeopleView4 = findViewById(R.id.tv_attend_people_4);
        attendStatusNameViews = new TextView[]{attendStatusNameView1, attendStatusNameView2, attendStatusNameView3, attendStatusNameView4};
        attendPeopleViews = new TextView[]{attendPeopleView1, attendPeopleView2, attendPeopleView3, attendPeopleView4};
        int black = ContextCompat.getColor(this, R.color.sdk_color_106);
        for (int i = 0; i < attendStatusNameViews.length; i++) {
            attendStatusNameViews[i].setTextColor(black);
            attendPeopleViews[i].setTextColor(black);
        }

        updateWordLimit();
        uploadFileView = new OAMeetingEditFile(StringFog.decrypt(""), "", true, false);
        uploadFileView.setOnEditViewRequest(this);
        View itemView = uploadFileView.getView(LayoutInflater.from(this), uploadFileContainer);
        uploadFileView.setOnUploadFileChangedListener(this);
        uploadFileContainer.addView(itemView);
        uploadFileView.setHideIcon(true);

        loadingProgress = new UiProgress(this, this);
        loadingProgress.attach(contentContainer, scrollView);
        loadingProgress.setThemeColor(R.color.sdk_color_001);

        peopleLayout.setOnClickListener(clickListener);
        deleteMinutesButton.setOnClickListener(clickListener);
        contentEdit.addTextChangedListener(contentWatcher);

        setTitle(isEditMode ? R.string.oa_meeting_edit_minutes : R.string.oa_meeting_create_minutes);
        loadMeetingDetail();
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_oa_meeting_minutes_people) {//与会人员选择
                OAMeetingAttendeeParameter parameter = new OAMeetingAttendeeParameter();
                parameter.setInvitationDTOList(attendees);
                parameter.setOrganizationId(organizationId);
                parameter.setTitle(getString(R.string.minutes_of_people));
                parameter.setRequestCode(REQUEST_MEETING_ATTENDEE);

                new PanelFullDialog.Builder(OAMinutesEditActivity.this)
                        .setDraggable(false)
                        .setPanelFragmentBuilder(OAMeetingAttendeeFragment.newBuilder(parameter))
                        .show();
            } else if (v.getId() == R.id.tv_oa_meeting_minutes_delete) {//删除会议纪要
                deleteMinutes();
            }
        }
    };

    private void deleteMinutes() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(StringFog.decrypt(""));
        builder.setMessage(StringFog.decrypt(""));
        builder.setNegativeButton(StringFog.decrypt(""), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(StringFog.decrypt(""), (dialog, which) -> {
            DeleteMeetingRecordCommand cmd = new DeleteMeetingRecordCommand();
            cmd.setOrganizationId(organizationId);
            cmd.setMeetingRecordId(meetingRecordId);

            DeleteMeetingRecordRequest request = new DeleteMeetingRecordRequest(this, cmd);
            request.setId(LOAD_MINUTES_DELETE);
            request.setRestCallback(this);
            executeRequest(request.call());
        });
        builder.show();
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == 0) {
            hideSoftInputFromWindow();
            if (isEditMode) {//编辑会议纪要
                UpdateMeetingRecordCommand cmd = new UpdateMeetingRecordCommand();
                cmd.setContent(content);
                cmd.setOrganizationId(organizationId);
                cmd.setMeetingRecordId(meetingRecordId);
                cmd.setMeetingReservationId(meetingReservationId);
                cmd.setMeetingRecordShareDTOS(attendees);
                ArrayList<UploadFileInfo> infoList = uploadFileView.getUploadFileInfoList();
                if (null != infoList && !infoList.isEmpty()) {
                    List<MeetingAttachmentDTO> attachmentList = ListUtils.getMeetingAttachments(infoList);
                    cmd.setMeetingAttachments(attachmentList);
                }

                UpdateMeetingRecordRequest request = new UpdateMeetingRecordRequest(this, cmd);
                request.setId(LOAD_MINUTE_EDIT);
                request.setRestCallback(this);
                executeRequest(request.call());
            } else {//新建会议纪要
                CreateMeetingRecordCommand cmd = new CreateMeetingRecordCommand();
                cmd.setContent(content);
                cmd.setMeetingRecordShareDTOS(attendees);
                cmd.setOrganizationId(organizationId);
                cmd.setMeetingReservationId(meetingReservationId);
                ArrayList<UploadFileInfo> infoList = uploadFileView.getUploadFileInfoList();
                if (null != infoList && !infoList.isEmpty()) {
                    List<MeetingAttachmentDTO> attachmentList = ListUtils.getMeetingAttachments(infoList);
                    cmd.setMeetingAttachments(attachmentList);
                }

                CreateMeetingRecordRequest request = new CreateMeetingRecordRequest(this, cmd);
                request.setId(LOAD_MINUTE_CREATE);
                request.setRestCallback(this);
                executeRequest(request.call());
            }


            return true;
        }
        return super.onMenuClick(menuId);
    }

    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        pendingRequestListener = listener;
        startActivityForResult(intent, requestCode);
    }

    public OnRequestListener pendingRequestListener;

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case LOAD_MINUTE_DETAIL:
                if (response instanceof MeetingGetMeetingReservationDetailRestResponse) {
                    MeetingReservationDetailDTO detailDTO = ((MeetingGetMeetingReservationDetailRestResponse) response).getResponse();
                    if (detailDTO != null) {
                        MeetingRecordDetailInfoDTO recordDetail = detailDTO.getMeetingRecordDetailInfoDTO();//当前会议纪要

                        if (recordDetail != null) {
                            originalContent = TextUtils.isEmpty(recordDetail.getContent()) ? "" : recordDetail.getContent();
                            meetingRecordId = recordDetail.getId() == null ? 0 : recordDetail.getId();
                            isEditMode = true;
                            setTitle(R.string.oa_meeting_edit_minutes);
                            meetingReservationId = recordDetail.getMeetingReservationId() == null ? 0 : recordDetail.getMeetingReservationId();
                            attendees.clear();
                            originalAttendees.clear();
                            if (recordDetail.getMeetingRecordShareDTOS() != null) {
                                attendees.addAll(recordDetail.getMeetingRecordShareDTOS());
                                originalAttendees.addAll(recordDetail.getMeetingRecordShareDTOS());
                            }
                            wordLimit = recordDetail.getRecordWordLimit() == null ? wordLimit : recordDetail.getRecordWordLimit();
                            updateWordLimit();

                            contentEdit.setText(originalContent);
                            int len = contentEdit.getText().toString().trim().length();
                            contentEdit.setSelection(len);

                            deleteMinutesButton.setVisibility(View.VISIBLE);

                            attachmentList = recordDetail.getMeetingAttachments();
                            if (attachmentList != null && !attachmentList.isEmpty()) {
                                uploadFileView.setUploadFileInfoList(ListUtils.getUploadFileInfos(attachmentList));
                            }
                            fillAttendStatus(recordDetail.getMeetingAttendStatusDTOS());
                            updateCopyerText(attendees);
                        } else {//当前没有纪要信息
                            meetingReservationId = detailDTO.getId() == null ? 0 : detailDTO.getId();
                            wordLimit = detailDTO.getRecordWordLimit() == null ? wordLimit : detailDTO.getRecordWordLimit();
                            updateWordLimit();

                            deleteMinutesButton.setVisibility(View.GONE);

                            fillAttendStatus(detailDTO.getMeetingAttendStatusDTOS());
                            updateCopyerText(attendees);

                        }

                    }

                    loadingProgress.loadingSuccess();
                }
                break;
            case LOAD_MINUTE_EDIT:
                hideProgressDialog();
                if (response instanceof MeetingUpdateMeetingRecordRestResponse) {
                    MeetingRecordDetailInfoDTO infoDTO = ((MeetingUpdateMeetingRecordRestResponse) response).getResponse();
                    if (infoDTO != null) {
                        EventBus.getDefault().post(new MinutesEditEvent(infoDTO, MINUTE_EVENT_UPDATE));
                        ToastManager.show(this, StringFog.decrypt(""));
                        finish();
                    } else {
                        ToastManager.show(this, StringFog.decrypt(""));
                    }
                }
                break;
            case LOAD_MINUTE_CREATE:
                hideProgressDialog();
                if (response instanceof MeetingCreateMeetingRecordRestResponse) {
                    MeetingRecordDetailInfoDTO infoDTO = ((MeetingCreateMeetingRecordRestResponse) response).getResponse();
                    if (infoDTO != null) {
                        EventBus.getDefault().post(new MinutesEditEvent(infoDTO, MINUTE_EVENT_CREATE));
                        ToastManager.show(this, StringFog.decrypt(""));
                        finish();
                    } else {
                        ToastManager.show(this, StringFog.decrypt(""));
                    }
                }
                break;
            case LOAD_MINUTES_DELETE:
                EventBus.getDefault().post(new MinutesEditEvent(meetingRecordId, meetingReservationId, MINUTE_EVENT_DELETE));
                ToastManager.show(this, StringFog.decrypt(""));
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        switch (request.getId()) {
            case LOAD_MINUTE_DETAIL:
                loadingProgress.error(R.drawable.uikit_blankpage_error_interface_icon, message, getString(R.string.retry));
                break;
            case LOAD_MINUTE_EDIT:
                hideProgressDialog();
                if (errorCode == DATA_NOT_EXIST) {
                    showRetryDialog(LOAD_MINUTE_EDIT);
                } else {
                    ToastManager.show(this, message);
                }
                break;
            case LOAD_MINUTES_DELETE:
                hideProgressDialog();
                if (errorCode == DATA_NOT_EXIST) {
                    showRetryDialog(LOAD_MINUTES_DELETE);
                } else {
                    ToastManager.show(this, message);
                }
                break;
            case LOAD_MINUTE_CREATE:
                hideProgressDialog();
                if (errorCode == DATA_NOT_EXIST) {
                    showRetryDialog(LOAD_MINUTE_CREATE);
                } else {
                    ToastManager.show(this, message);
                }
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                switch (request.getId()) {
                    case LOAD_MINUTE_EDIT:
                    case LOAD_MINUTE_CREATE:
                        showProgress(StringFog.decrypt(""));
                        break;
                    case LOAD_MINUTES_DELETE:
                        showProgress(StringFog.decrypt(""));
                        break;
                }
                break;
            case QUIT:
                switch (request.getId()) {
                    case LOAD_MINUTE_DETAIL:
                        loadingProgress.networkblocked();
                        break;
                    case LOAD_MINUTE_EDIT:
                    case LOAD_MINUTES_DELETE:
                    case LOAD_MINUTE_CREATE:
                        hideProgressDialog();
                        break;
                }
                break;
        }
    }

    @Override
    public void onUploadFileChanged(List<UploadFileInfo> infoList) {
        if (attachmentList != null) {
            attachmentsChanged = infoList != null ? !ListUtils.isSimepleList(attachmentList, ListUtils.getMeetingAttachments(infoList)) : attachmentList.size() > 0;
        } else {
            attachmentsChanged = infoList != null && infoList.size() > 0;
        }
        updateMenuState();
    }

    public final void updateMenuState() {
        boolean contentChanged = !TextUtils.isEmpty(content) && (TextUtils.isEmpty(originalContent) || !originalContent.equals(content));
        canSubmit = !TextUtils.isEmpty(content) && (contentChanged || attendeesChanged || attachmentsChanged);
        invalidateOptionsMenu();
    }

    public final void updateWordLimit() {
        inputCountText.setText(formatCountText(contentLength, wordLimit));
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(wordLimit);
        contentEdit.setFilters(new InputFilter[]{lengthFilter});
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        loadMeetingDetail();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadMeetingDetail();
    }

}
