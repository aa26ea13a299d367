/*
 * Adds no behaviour of its own: both constructors hand straight to LottieAnimationView, so it can
 * be built in code or from an XML layout.
 */
package com.taltevo.android.forum.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The animation played when a post is liked.
 */
public class PostLottieAnimationView extends LottieAnimationView {

    public PostLottieAnimationView(Context context) {
        super(context);
    }

    public PostLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
