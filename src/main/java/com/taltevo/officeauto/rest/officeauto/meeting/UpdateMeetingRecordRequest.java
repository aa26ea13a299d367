/*
 * Sends an UpdateMeetingRecordCommand to updateMeetingRecord and reads
 * MeetingUpdateMeetingRecordRestResponse; it mirrors CreateMeetingRecordRequest and differs only
 * in path, command and response class.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.UpdateMeetingRecordCommand;

/**
 * Changes the minutes of a meeting.
 */
public class UpdateMeetingRecordRequest extends RestRequestBase {

    public UpdateMeetingRecordRequest(Context context, UpdateMeetingRecordCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/updateMeetingRecord");
        setResponseClazz(MeetingUpdateMeetingRecordRestResponse.class);
    }
}
