/*
 * Keeps one clip path, rebuilds it through the overridable buildClip whenever the view's size
 * changes, and clips every draw of the picture to it.
 */
package com.taltevo.android.sdk.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/**
 * A network image view whose picture is drawn with rounded corners. It clips in onDraw, so it also works on a
 * software layer.
 */
public class RoundedNetworkImageView extends NetworkImageView {
    private final Path clip = new Path();

    public RoundedNetworkImageView(Context context) {
        super(context);
    }

    public RoundedNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The outline the picture is clipped to. */
    protected void buildClip(Path clip, int w, int h) {
        // 8 dp in pixels: at density 2 the radius is 16 px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        clip.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first, since the add calls append to the path and old outlines would otherwise
        // stay in the clip.
        clip.reset();
        buildClip(clip, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the clip from affecting anything drawn after the picture.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
