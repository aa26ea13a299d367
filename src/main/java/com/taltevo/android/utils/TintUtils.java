/*
 * Tints through DrawableCompat. Each method mutates the drawable, wraps it, and sets either one
 * colour or a state list on the wrapper. The wrapper is then returned or set as a view's
 * background.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints drawables and view backgrounds with a colour, leaving other users of the same drawable untouched.
 */
public class TintUtils {

    /** A tinted copy of the drawable; null for null. */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state, so other drawables loaded from the same
        // resource keep their colour. wrap lets the tint go through the compat path.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable tintDrawableRes(Context context, int drawableRes, int colorRes) {
        return tintDrawable(ContextCompat.getDrawable(context, drawableRes), ContextCompat.getColor(context, colorRes));
    }

    /** A copy of the drawable tinted by state (pressed, disabled, ...). */
    public static Drawable tintDrawableStateList(Drawable drawable, ColorStateList colors) {
        // Unlike tintDrawable, there is no null check here; a null drawable fails at mutate.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }

    public static void tintViewBackground(View view, int color) {
        // A view without a background keeps none, since the null is passed straight through.
        view.setBackground(tintDrawable(view.getBackground(), color));
    }
}
