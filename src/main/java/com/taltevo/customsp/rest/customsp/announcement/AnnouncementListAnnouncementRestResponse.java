/*
 * Wraps a page of bulletins for the list request, which casts its delivered response to this type
 * and reads the page.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import com.taltevo.customsp.rest.announcement.ListAnnouncementResponse;
import com.taltevo.rest.RestResponseBase;

public class AnnouncementListAnnouncementRestResponse extends RestResponseBase {
    private ListAnnouncementResponse response;

    public ListAnnouncementResponse getResponse() {
        return response;
    }
}
