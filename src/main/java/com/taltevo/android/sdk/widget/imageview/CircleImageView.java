/*
 * Overrides only the clip outline of RoundedNetworkImageView, which rebuilds the outline whenever
 * the size changes.
 */
package com.taltevo.android.sdk.widget.imageview;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * A network image view, mostly an avatar, whose picture is drawn clipped to a circle.
 */
public class CircleImageView extends RoundedNetworkImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildClip(Path clip, int w, int h) {
        // Centred, with half the shorter side as the radius: a 200 by 100 px view gives centre
        // (100, 50) and radius 50.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }
}
