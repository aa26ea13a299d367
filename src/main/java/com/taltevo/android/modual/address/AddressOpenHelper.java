/*
 * Starts SaasInitSwitchAddressActivity from the given activity with a bare intent; a null activity
 * makes the call do nothing.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.vendor.modual.address.ui.activity.SaasInitSwitchAddressActivity;

/**
 * Opens the screen where the user changes the community and address the app works in.
 */
public final class AddressOpenHelper {

    private AddressOpenHelper() {
    }

    public static void actionActivity(Activity activity, String title) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, SaasInitSwitchAddressActivity.class));
        }
    }
}
