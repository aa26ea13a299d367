/*
 * Sends a GetMeetingTemplateCommand, holding organization and template ids, to
 * getMeetingTemplateById; the reply is read as MeetingGetMeetingTemplateByIdRestResponse, whose
 * response is a MeetingTemplateDTO.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.GetMeetingTemplateCommand;

/**
 * Gets a meeting template.
 */
public class GetMeetingTemplateByIdRequest extends RestRequestBase {

    public GetMeetingTemplateByIdRequest(Context context, GetMeetingTemplateCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/getMeetingTemplateById");
        setResponseClazz(MeetingGetMeetingTemplateByIdRestResponse.class);
    }
}
