/*
 * Static getters that read settings, resources and display metrics through the application context
 * on every call, so no value is cached here.
 */
package com.taltevo.android.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.util.TypedValue;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;

/**
 * App-wide values: the server's address, the device, the build and screen sizes.
 */
public final class StaticUtils {

    private StaticUtils() {
    }

    /** The server's address: the network setting, else the build's default. */
    public static String getServerBase() {
        Context context = ModuleApplication.getContext();
        // The saved server base wins; the resource value is used only as the fallback.
        return NetworkSdkPreferences.getString(context, NetworkSdkPreferences.KEY_SERVER_BASE,
                context.getString(R.string.server_base_url));
    }

    /** The device's id (Android's ANDROID_ID). */
    public static String getDeviceId() {
        // ANDROID_ID is specific to the device, and on newer Android versions also to the app's
        // signing key.
        return Settings.Secure.getString(ModuleApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The app's id at WeChat, from the build's settings. */
    public static String getAppIdWechat() {
        return ModuleApplication.getContext().getString(R.string.wechat_app_id);
    }

    public static boolean isDebuggable() {
        // True when the FLAG_DEBUGGABLE bit is set in the application's flags.
        return (ModuleApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static int getDisplayWidth() {
        // Width and height in pixels come from the resources' current display metrics.
        return ModuleApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return ModuleApplication.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPixel(int dp) {
        // The float result is truncated: 3 dp at density 2.75 is 8.25 px, returned as 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                ModuleApplication.getContext().getResources().getDisplayMetrics());
    }
}
