/*
 * Typed reply for ListConflictMemberRequest; it extends RestResponseBase with one field, a
 * ListConflictMemberResponse, which is read through getResponse.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.ListConflictMemberResponse;
import com.taltevo.rest.RestResponseBase;

public class MeetingListConflictMemberRestResponse extends RestResponseBase {
    private ListConflictMemberResponse response;

    public ListConflictMemberResponse getResponse() {
        return response;
    }

    public void setResponse(ListConflictMemberResponse response) {
        this.response = response;
    }
}
