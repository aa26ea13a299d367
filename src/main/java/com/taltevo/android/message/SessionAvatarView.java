/*
 * Wraps one circular image view that fills its parent in both directions; getView hands it out,
 * and setAvatarUrl loads the group's avatar url into it through RequestManager with no
 * placeholder.
 */
package com.taltevo.android.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.rest.group.GroupDTO;

/**
 * The round avatar of a chat session (a group), filling the parent that the caller adds its view to.
 */
public class SessionAvatarView {
    private final CircleImageView imageView;

    public SessionAvatarView(Context context, ViewGroup parent) {
        imageView = new CircleImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getView() {
        return imageView;
    }

    public void setAvatarUrl(GroupDTO group) {
        // group must not be null; its avatar url goes to Glide unchanged.
        RequestManager.applyPortrait(imageView, group.getAvatarUrl());
    }
}
