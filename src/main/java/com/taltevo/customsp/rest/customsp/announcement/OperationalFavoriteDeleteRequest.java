/*
 * Sends an OperationalDTO to remove a favourite and sets no response class. On completion it sets
 * the bulletin's favourite flag to the TrueOrFalseFlag false code, in place on the bulletin the
 * caller passed.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import android.content.Context;

import com.taltevo.android.vendor.module.announcement.Bulletin;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.operational.OperationalDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * Removes a bulletin from the user's favourites; once the server agrees, the bulletin is no longer marked.
 */
public class OperationalFavoriteDeleteRequest extends RestRequestBase {
    private final Bulletin bulletin;

    public OperationalFavoriteDeleteRequest(Context context, OperationalDTO command, Bulletin bulletin) {
        super(context, command);
        this.bulletin = bulletin;
        setApi("/customsp/operational/favoriteDelete");
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        // This is set before the super call, so code reached through that call already sees the
        // mark gone.
        bulletin.getAnnouncementDTO().setFavoriteFlag(TrueOrFalseFlag.FALSE.getCode());
        super.deliverComplete(response);
    }
}
