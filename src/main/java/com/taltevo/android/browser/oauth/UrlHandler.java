/*
 * Turns a URL string into either a system VIEW intent or an in-app Route built from the URL's
 * parts. Both redirect overloads end in handleOuterUrl, which chooses between the two by scheme
 * and host.
 */
package com.taltevo.android.browser.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;

/**
 * Opens a URL: a web page (http, https) or a URL without a host (tel:, mailto:) in the app that handles it, any other
 * URL as a route of the app, its host and path the route's path and its query the route's parameters.
 */
public class UrlHandler {
    public static final String KEY_URL = "url";

    public static void redirect(Context context, String url) {
        // A null context or an empty URL is ignored.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        handleOuterUrl(context, Uri.parse(url));
    }

    /** Opens the URL found under {@link #KEY_URL}. */
    public static void redirect(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        redirect(context, bundle.getString(KEY_URL));
    }

    public static void handleOuterUrl(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // The scheme check ignores case, so HTTPS counts as a web page as well.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || uri.getHost() == null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starting an activity from a context that is not an activity needs a new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        Route.Builder builder = new Route.Builder(context).path(uri.getHost() + path);
        // Each name contributes only its first value, so a repeated parameter keeps just one.
        for (String name : uri.getQueryParameterNames()) {
            builder.withParam(name, uri.getQueryParameter(name));
        }
        Router.open(builder.build());
    }
}
