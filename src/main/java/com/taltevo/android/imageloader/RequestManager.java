/*
 * Each applyPortrait overload builds one Glide request tied to the view's context and loads url
 * into the view. The overloads differ only in what shows before the picture arrives and in its
 * place when loading fails. The colour overload hands off to the resource overload whenever a
 * resource is given, so a nonzero resource always wins over the colour.
 */
package com.taltevo.android.imageloader;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.taltevo.android.sdk.glide.GlideApp;

/**
 * Loads pictures of the network into image views, through Glide. The placeholder shows while the picture loads
 * and when it can't be had.
 */
public final class RequestManager {

    private RequestManager() {
    }

    public static void applyPortrait(ImageView view, String url) {
        GlideApp.with(view.getContext()).load(url).into(view);
    }

    /** placeholderRes: a drawable or colour resource. */
    public static void applyPortrait(ImageView view, int placeholderRes, String url) {
        GlideApp.with(view.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    /** The placeholder is placeholderRes, or the colour placeholderColor where placeholderRes is 0. */
    public static void applyPortrait(ImageView view, int placeholderRes, int placeholderColor, String url) {
        if (placeholderRes != 0) {
            applyPortrait(view, placeholderRes, url);
            return;
        }
        // The same drawable serves as placeholder and error image; for example placeholderRes 0
        // with placeholderColor 0xFFEEEEEE gives a light grey square both while loading and on
        // failure.
        ColorDrawable placeholder = new ColorDrawable(placeholderColor);
        GlideApp.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
