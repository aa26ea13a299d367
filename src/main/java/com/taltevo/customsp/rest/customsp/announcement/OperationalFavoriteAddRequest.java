/*
 * Sends an OperationalDTO to add a favourite and sets no response class. On completion it sets the
 * bulletin's favourite flag to the TrueOrFalseFlag true code, in place on the bulletin the caller
 * passed.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import android.content.Context;

import com.taltevo.android.vendor.module.announcement.Bulletin;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.operational.OperationalDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * Adds a bulletin to the user's favourites; once the server agrees, the bulletin is marked as a favourite.
 */
public class OperationalFavoriteAddRequest extends RestRequestBase {
    private final Bulletin bulletin;

    public OperationalFavoriteAddRequest(Context context, OperationalDTO command, Bulletin bulletin) {
        super(context, command);
        this.bulletin = bulletin;
        setApi("/customsp/operational/favoriteAdd");
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        // This is set before the super call, so code reached through that call already sees the
        // bulletin marked as a favourite.
        bulletin.getAnnouncementDTO().setFavoriteFlag(TrueOrFalseFlag.TRUE.getCode());
        super.deliverComplete(response);
    }
}
