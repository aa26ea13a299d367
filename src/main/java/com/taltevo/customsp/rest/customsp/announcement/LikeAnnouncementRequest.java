/*
 * Sends the like command and sets no response class of its own. On completion it writes the liked
 * flag into the bulletin the caller passed, in place, so the shown state changes without a new
 * list call.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import android.content.Context;

import com.taltevo.android.vendor.module.announcement.Bulletin;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.announcement.LikeAnnouncementCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * Likes a bulletin; once the server agrees, the bulletin is marked as liked.
 */
public class LikeAnnouncementRequest extends RestRequestBase {
    private final Bulletin bulletin;

    public LikeAnnouncementRequest(Context context, LikeAnnouncementCommand command, Bulletin bulletin) {
        super(context, command);
        this.bulletin = bulletin;
        setApi("/customsp/announcement/likeAnnouncement");
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        // This runs before super.deliverComplete, so code reached through that call already finds
        // the liked flag.
        bulletin.getAnnouncementDTO().setLikeFlag(TrueOrFalseFlag.TRUE.getCode());
        super.deliverComplete(response);
    }
}
