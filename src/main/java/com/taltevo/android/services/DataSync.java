/*
 * Handles one sync type only. For a logged-in user it sends a logon-info request for the app's
 * namespace through RestRequestManager.
 */
package com.taltevo.android.services;

import android.content.Context;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.vendor.saas.rest.SaasGetLogonInfoRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.user.user.GetLogonInfoCommand;

/**
 * Brings the app's cached server data up to date in the background.
 */
public final class DataSync {
    /** The logged-on user's information. */
    public static final int SYNC_USER_INFO = 2;

    private DataSync() {
    }

    public static void startService(Context context, int type) {
        // A null context, any other type or a logged-out user returns without sending anything.
        if (context == null || type != SYNC_USER_INFO || !LogonHelper.isLoggedIn()) {
            return;
        }
        GetLogonInfoCommand command = new GetLogonInfoCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        // DataSync.class is passed along with the request to RestRequestManager.
        RestRequestManager.addRequest(new SaasGetLogonInfoRequest(context, command).call(), DataSync.class);
    }
}
