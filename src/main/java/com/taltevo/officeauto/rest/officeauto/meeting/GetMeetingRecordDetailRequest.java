/*
 * Pairs a GetMeetingRecordDetailCommand with the getMeetingRecordDetail path and reads the reply
 * as MeetingGetMeetingRecordDetailRestResponse, the same MeetingRecordDetailInfoDTO payload that
 * create and update return.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.GetMeetingRecordDetailCommand;

/**
 * Gets the minutes of a meeting.
 */
public class GetMeetingRecordDetailRequest extends RestRequestBase {

    public GetMeetingRecordDetailRequest(Context context, GetMeetingRecordDetailCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/getMeetingRecordDetail");
        setResponseClazz(MeetingGetMeetingRecordDetailRestResponse.class);
    }
}
