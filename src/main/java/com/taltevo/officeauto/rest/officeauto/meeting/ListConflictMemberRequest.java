/*
 * Sends a ListConflictMemberCommand to the listConflictMember path and reads the reply as
 * MeetingListConflictMemberRestResponse, which wraps a ListConflictMemberResponse taken from the
 * meeting package.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberCommand;

/**
 * Lists the attendees who have another meeting at the time.
 */
public class ListConflictMemberRequest extends RestRequestBase {

    public ListConflictMemberRequest(Context context, ListConflictMemberCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/listConflictMember");
        setResponseClazz(MeetingListConflictMemberRestResponse.class);
    }
}
