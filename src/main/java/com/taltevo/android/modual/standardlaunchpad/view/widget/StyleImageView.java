/*
 * An image view whose corners are rounded from a PictureStyleDTO. setImageBean installs an outline
 * provider and turns on outline clipping, so the picture is clipped to a rounded rectangle.
 */
package com.taltevo.android.modual.standardlaunchpad.view.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.portal.PictureStyleDTO;

/**
 * A picture whose corners are rounded as a launchpad style says.
 */
public class StyleImageView extends AppCompatImageView {

    public StyleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBean(PictureStyleDTO style) {
        // With no style or no radius the view is left as it is, including any rounding set by an
        // earlier call.
        if (style == null || style.getCornerRadius() == null) {
            return;
        }
        // The radius in pixels is the value DensityUtils.dp2px gives for the style's corner
        // radius.
        final int radius = DensityUtils.dp2px(getContext(), style.getCornerRadius());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is read from the view's current size each time the outline is
                // asked for, so it follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // The outline alone only shapes the shadow; clipping to it is what rounds the drawn
        // picture.
        setClipToOutline(true);
    }
}
