/*
 * Measures a network image view with an exact height: the width spec's size divided by a ratio
 * read once from the layout attributes.
 */
package com.taltevo.android.sdk.widget.aspectratioview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/**
 * A network image view whose height follows its width at the ratio app:aspectRatio (width / height, 1 when not set).
 */
public class NetworkAspectRatioImageView extends NetworkImageView {
    private final float aspectRatio;

    public NetworkAspectRatioImageView(Context context) {
        this(context, null);
    }

    public NetworkAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioView);
        aspectRatio = a.getFloat(R.styleable.AspectRatioView_aspectRatio, 1f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 1080 px width at ratio 2 gives 540 px; a fractional result is truncated, and the
        // parent's height spec is dropped.
        int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
