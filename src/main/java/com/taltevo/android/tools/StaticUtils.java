package com.taltevo.android.tools;

import android.content.Context;
import android.util.TypedValue;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;

/**
 * App-wide values: the server's address and screen sizes.
 */
public final class StaticUtils {

    private StaticUtils() {
    }

    /** The server's address: the network setting, else the build's default. */
    public static String getServerBase() {
        Context context = ModuleApplication.getContext();
        return NetworkSdkPreferences.getString(context, NetworkSdkPreferences.KEY_SERVER_BASE,
                context.getString(R.string.server_base_url));
    }

    public static int dpToPixel(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                ModuleApplication.getContext().getResources().getDisplayMetrics());
    }
}
