/*
 * Holds one static call that opens the address from StaticUtils.getServerBase through
 * UrlHandler.redirect; the class cannot be instantiated.
 */
package com.taltevo.android.user.account;

import android.app.Activity;

import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.tools.StaticUtils;

/**
 * Opens the vendor's pages.
 */
public final class VendorHandler {

    private VendorHandler() {
    }

    /** Opens the vendor's site, where its copyright stands. */
    public static void gotoCopyright(Activity activity) {
        // A null activity opens nothing.
        if (activity != null) {
            UrlHandler.redirect(activity, StaticUtils.getServerBase());
        }
    }
}
