/*
 * Shows short or long toasts from a text or a string resource. The showToastShort methods go
 * through show, so every short toast comes from the two show methods, and each call makes a new
 * toast.
 */
package com.taltevo.android.utils.manager;

import android.content.Context;
import android.widget.Toast;

public class ToastManager {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(Context context, String text) {
        show(context, text);
    }

    public static void showToastShort(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
