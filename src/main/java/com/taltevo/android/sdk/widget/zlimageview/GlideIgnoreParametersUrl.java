/*
 * Overrides GlideUrl's cache key by rebuilding the URL without the named query parameters. The
 * request itself still uses the full URL.
 */
package com.taltevo.android.sdk.widget.zlimageview;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;

import java.util.List;

/**
 * A picture's address for Glide whose cache key leaves out the query parameters that change from one fetch to the
 * next (signatures, expiry times), so one picture is cached once.
 */
public class GlideIgnoreParametersUrl extends GlideUrl {
    private final List<String> ignoreParams;

    public GlideIgnoreParametersUrl(List<String> ignoreParams, String url) {
        super(url);
        this.ignoreParams = ignoreParams;
    }

    @Override
    public String getCacheKey() {
        String url = toStringUrl();
        // With no names to drop, the key is the URL unchanged.
        if (ignoreParams == null || ignoreParams.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        // Kept names come back in first-seen order with all their values:
        // p.jpg?w=100&sig=abc&w=200 with sig ignored gives p.jpg?w=100&w=200.
        for (String name : uri.getQueryParameterNames()) {
            if (!ignoreParams.contains(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build().toString();
    }
}
