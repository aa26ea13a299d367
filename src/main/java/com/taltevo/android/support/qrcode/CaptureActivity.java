/*
 * Opens a screen that only sets its title; no scanning happens in this code.
 */
package com.taltevo.android.support.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * The QR code scanner. Scanning needs the device's camera, which this machine lacks: the screen opens and shows
 * its title.
 */
public class CaptureActivity extends BaseFragmentActivity {

    /**
     * Starts the screen from any activity with an explicit intent; nothing is returned to the
     * caller.
     */
    public static void actionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CaptureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.scan_title);
    }
}
