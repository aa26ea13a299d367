/*
 * Shows one meeting record's detail in a single text view. The launcher puts the record id in the
 * intent, and onCreate sends a detail request for it in the current workbench organization. The
 * answer fills the view with the subject on the first line and the content after it, while an
 * error puts the server's description there instead.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.GetMeetingRecordDetailCommand;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingRecordDetailRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingRecordDetailRestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * One meeting's minutes: the meeting's subject and the minutes' text.
 */
public class OAMeetingMinutesDetailActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_MEETING_RECORD_ID = "meetingRecordId";
    private TextView detailText;

    public static void actionActivity(Context context, Long meetingRecordId) {
        Intent intent = new Intent(context, OAMeetingMinutesDetailActivity.class);
        intent.putExtra(KEY_MEETING_RECORD_ID, meetingRecordId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailText = new TextView(this);
        setContentView(detailText);
        setTitle(R.string.oa_meeting_minutes_detail_title);

        GetMeetingRecordDetailCommand command = new GetMeetingRecordDetailCommand();
        // The organization always comes from the workbench, never from the intent.
        command.setOrganizationId(WorkbenchHelper.getOrgId());
        // A missing id reads as 0.
        command.setMeetingRecordId(getIntent().getLongExtra(KEY_MEETING_RECORD_ID, 0));
        GetMeetingRecordDetailRequest request = new GetMeetingRecordDetailRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes the detail request is the only one this activity sends.
        MeetingRecordDetailInfoDTO record = ((MeetingGetMeetingRecordDetailRestResponse) response).getResponse();
        if (record != null) {
            // Null parts become empty, so subject "Plan" with null content shows "Plan" followed
            // by an empty line.
            detailText.setText((record.getMeetingSubject() == null ? "" : record.getMeetingSubject()) + "\n"
                    + (record.getContent() == null ? "" : record.getContent()));
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // The server's description replaces the detail text.
        detailText.setText(errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
