/*
 * Typed reply for CreateMeetingRecordRequest: it adds to RestResponseBase a response field holding
 * a MeetingRecordDetailInfoDTO, the same payload type the update reply uses.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.rest.RestResponseBase;

public class MeetingCreateMeetingRecordRestResponse extends RestResponseBase {
    private MeetingRecordDetailInfoDTO response;

    public MeetingRecordDetailInfoDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingRecordDetailInfoDTO response) {
        this.response = response;
    }
}
