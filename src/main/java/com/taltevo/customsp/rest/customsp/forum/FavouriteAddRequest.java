/*
 * Sends the post id in a PostIdDTO to add a favourite; it sets no response class and changes no
 * local state.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.PostIdDTO;

/**
 * Adds a post to the user's favourites.
 */
public class FavouriteAddRequest extends RestRequestBase {

    public FavouriteAddRequest(Context context, PostIdDTO command) {
        super(context, command);
        setApi("/customsp/forum/favouriteAdd");
    }
}
