/*
 * Sends the post id in a PostIdDTO to drop a favourite; unlike the bulletin favourite requests, it
 * updates nothing locally.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.PostIdDTO;

/**
 * Takes a post off the user's favourites.
 */
public class FavouriteDeleteRequest extends RestRequestBase {

    public FavouriteDeleteRequest(Context context, PostIdDTO command) {
        super(context, command);
        setApi("/customsp/forum/favouriteDelete");
    }
}
