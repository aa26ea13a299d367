/*
 * Typed reply for ListMyMeetingRecordsRequest, extending RestResponseBase with a
 * ListMyMeetingRecordsResponse response that is null until set.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsResponse;
import com.taltevo.rest.RestResponseBase;

public class MeetingListMyMeetingRecordsRestResponse extends RestResponseBase {
    private ListMyMeetingRecordsResponse response;

    public ListMyMeetingRecordsResponse getResponse() {
        return response;
    }

    public void setResponse(ListMyMeetingRecordsResponse response) {
        this.response = response;
    }
}
