/*
 * Opens the admin's open-door record screen; actionActivity starts it from any context with a
 * plain explicit intent that carries no extras.
 */
package com.taltevo.android.vendor.module.aclink.admin.alarm;

import android.content.Context;
import android.content.Intent;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * The door-access admin's open-door records, opened from a visitor alarm's detail.
 */
public class OpenDoorRecordActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, OpenDoorRecordActivity.class));
    }
}
