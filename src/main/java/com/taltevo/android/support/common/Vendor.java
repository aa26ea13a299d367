package com.taltevo.android.support.common;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;

/**
 * The app's vendor: its copyright line.
 */
public final class Vendor {

    private Vendor() {
    }

    public static String copyright() {
        return ModuleApplication.getContext().getString(R.string.vendor_copyright);
    }
}
