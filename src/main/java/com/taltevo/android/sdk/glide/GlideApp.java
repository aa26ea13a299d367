/*
 * Forwards each overload straight to Glide.with, so callers get Glide's RequestManager with no
 * options added. The overload chosen decides which lifecycle the loads are tied to: an activity's,
 * a fragment's, or that of the given context.
 */
package com.taltevo.android.sdk.glide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide, which loads the pictures of the network into image views.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
