/*
 * Sends the un-like command. On completion it writes the not-liked flag into the bulletin the
 * caller passed, so that bulletin's shown state changes without the list being reloaded.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import android.content.Context;

import com.taltevo.android.vendor.module.announcement.Bulletin;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.announcement.CancelLikeAnnouncementCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * Takes back the like of a bulletin; once the server agrees, the bulletin is marked as not liked.
 */
public class CancelLikeAnnouncementRequest extends RestRequestBase {
    private final Bulletin bulletin;

    public CancelLikeAnnouncementRequest(Context context, CancelLikeAnnouncementCommand command, Bulletin bulletin) {
        super(context, command);
        this.bulletin = bulletin;
        setApi("/customsp/announcement/cancelLikeAnnouncement");
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        // This is written before the super call, so anything that call hands the response to
        // already sees the bulletin as not liked.
        bulletin.getAnnouncementDTO().setLikeFlag(TrueOrFalseFlag.FALSE.getCode());
        super.deliverComplete(response);
    }
}
