/*
 * Shows one meeting reservation's detail in a single text view. The route opens the screen with
 * the ids in a bundle, and onCreate builds a detail command from those extras and sends it. The
 * rest callbacks then fill the text with the answer or with the error. The text is the subject,
 * then the begin and end time when both are known, then the place, each on its own line, and parts
 * the server leaves null are dropped.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingReservationDetailRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationDetailRestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * A meeting's detail: its subject, time and place, loaded by the meeting and organization ids of its route (the
 * organization the user works in when the route names none).
 */
public class OAMeetingDetailActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_MEETING_ID = "meetingId";
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private TextView detailText;

    /**
     * Router maps the route to this launcher, and both keys are declared as long params, so the
     * bundle is expected to hold them as longs for getLong in onCreate to read.
     */
    @Router(value = "meeting-reservation/detail", longParams = {KEY_MEETING_ID, KEY_ORGANIZATION_ID})
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OAMeetingDetailActivity.class);
        // The bundle is passed on as it is, so its keys must match KEY_MEETING_ID and
        // KEY_ORGANIZATION_ID.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This one view is the whole screen, and every callback writes into it.
        detailText = new TextView(this);
        setContentView(detailText);
        setTitle(R.string.oa_meeting_detail_title);

        Bundle extras = getIntent().getExtras();
        GetMeetingReservationDetailCommand command = new GetMeetingReservationDetailCommand();
        // A missing meeting id reads as 0, because getLong defaults to 0.
        command.setMeetingReservationId(extras.getLong(KEY_MEETING_ID));
        // The workbench organization is used only when the key is absent; a present key wins even
        // if its value is 0.
        command.setOrganizationId(extras.getLong(KEY_ORGANIZATION_ID, WorkbenchHelper.getOrgId()));
        GetMeetingReservationDetailRequest request = new GetMeetingReservationDetailRequest(this, command);
        // The callback is set before the request is run so that both the answer and any error come
        // back to this activity.
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes the detail request is the only one this activity sends.
        MeetingReservationDetailDTO detail = ((MeetingGetMeetingReservationDetailRestResponse) response).getResponse();
        if (detail != null) {
            // A null subject gives an empty first line; for subject "Weekly" and room "A" with
            // both times set, the text is "Weekly", then the two formatted times joined by " - ",
            // then "A".
            StringBuilder text = new StringBuilder(detail.getSubject() == null ? "" : detail.getSubject());
            if (detail.getExpectBeginTimestamp() != null && detail.getExpectEndTimestamp() != null) {
                text.append('\n').append(DateUtils.getTimeWithOutYearAndMillis(detail.getExpectBeginTimestamp()))
                        .append(" - ").append(DateUtils.getTimeWithOutYearAndMillis(detail.getExpectEndTimestamp()));
            }
            // The room name wins, and the address is used only when the room name is null; if both
            // are null, no place line is added.
            String place = detail.getMeetingRoomName() != null ? detail.getMeetingRoomName() : detail.getAddress();
            if (place != null) {
                text.append('\n').append(place);
            }
            detailText.setText(text);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // The server's description replaces whatever the view showed before.
        detailText.setText(errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
