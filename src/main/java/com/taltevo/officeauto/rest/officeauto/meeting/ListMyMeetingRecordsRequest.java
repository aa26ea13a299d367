/*
 * Sends a ListMyMeetingRecordsCommand to listMyMeetingRecords and reads
 * MeetingListMyMeetingRecordsRestResponse, which wraps ListMyMeetingRecordsResponse rather than
 * the single MeetingRecordDetailInfoDTO of the create, update and detail replies.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsCommand;

/**
 * Searches the minutes of my meetings.
 */
public class ListMyMeetingRecordsRequest extends RestRequestBase {

    public ListMyMeetingRecordsRequest(Context context, ListMyMeetingRecordsCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/listMyMeetingRecords");
        setResponseClazz(MeetingListMyMeetingRecordsRestResponse.class);
    }
}
