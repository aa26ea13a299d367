/*
 * Reads sizes from the context's display metrics and theme. dp2px scales by the screen density,
 * and the screen sizes come straight from the metrics. The bar heights are looked up by platform
 * resource name, and the result is 0 when no such value exists.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts sizes between dp and pixels, and gives the sizes of the screen and its bars in pixels.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // The cast truncates: at density 1.5, 10.5dp is 15.75px and becomes 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int displayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int displayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The height of the theme's action bar. */
    public static int getActionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when the theme does not define actionBarSize, which gives
        // 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 for an unknown name. That case maps to a height of 0, so
        // getDimensionPixelSize is never called with an invalid id.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
