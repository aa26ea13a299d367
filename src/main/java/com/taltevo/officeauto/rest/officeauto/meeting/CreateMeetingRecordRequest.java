/*
 * Sends a CreateMeetingRecordCommand to the createMeetingRecord path; the reply is read as
 * MeetingCreateMeetingRecordRestResponse, which holds a MeetingRecordDetailInfoDTO.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.CreateMeetingRecordCommand;

/**
 * Writes the minutes of a meeting.
 */
public class CreateMeetingRecordRequest extends RestRequestBase {

    public CreateMeetingRecordRequest(Context context, CreateMeetingRecordCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/createMeetingRecord");
        setResponseClazz(MeetingCreateMeetingRecordRestResponse.class);
    }
}
