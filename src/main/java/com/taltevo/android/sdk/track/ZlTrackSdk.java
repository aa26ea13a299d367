/*
 * Sends each ZlTrackEvent at once as its own request through RestRequestManager, using the
 * application context. The single instance holds no state, so this class neither batches nor
 * queues events.
 */
package com.taltevo.android.sdk.track;

import android.content.Context;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

/**
 * Sends tracked user behaviours to the server, one request each, as they happen.
 */
public final class ZlTrackSdk {
    private static final ZlTrackSdk INSTANCE = new ZlTrackSdk();

    private ZlTrackSdk() {
    }

    public static ZlTrackSdk get() {
        return INSTANCE;
    }

    public void track(ZlTrackEvent event) {
        RestRequestManager.addRequest(new AddUserBehaviorDetailRequest(ModuleApplication.getContext(), event).call(), this);
    }

    /** Records one user behaviour on the server. */
    static class AddUserBehaviorDetailRequest extends RestRequestBase {

        AddUserBehaviorDetailRequest(Context context, ZlTrackEvent event) {
            // The event itself is the command, so its fields are what the behaviour API receives.
            super(context, event);
            setApi("/userBehavior/addUserBehaviorDetail");
        }
    }
}
