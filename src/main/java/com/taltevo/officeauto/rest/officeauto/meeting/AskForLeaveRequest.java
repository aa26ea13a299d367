/*
 * Wraps an AskForLeaveCommand into a call to the askForLeave path; like the abandon and delete
 * requests, it sets no response class.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.AskForLeaveCommand;

/**
 * Asks for leave from a meeting.
 */
public class AskForLeaveRequest extends RestRequestBase {

    public AskForLeaveRequest(Context context, AskForLeaveCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/askForLeave");
    }
}
