/*
 * Sends a DeleteMeetingRecordCommand to the deleteMeetingRecord path and sets no response class,
 * unlike the create and update record requests.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.DeleteMeetingRecordCommand;

/**
 * Deletes the minutes of a meeting.
 */
public class DeleteMeetingRecordRequest extends RestRequestBase {

    public DeleteMeetingRecordRequest(Context context, DeleteMeetingRecordCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/deleteMeetingRecord");
    }
}
