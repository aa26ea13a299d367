/*
 * Shrinks and fades a view through its own ViewPropertyAnimator, which starts without a start
 * call.
 */
package com.taltevo.android.sdk.widget.explosionfield;

import android.app.Activity;
import android.view.View;

/**
 * Makes views of a screen burst away: the view shrinks and fades out, then the end action runs.
 */
public class ExplosionField {
    private static final long DURATION = 1024;

    public static ExplosionField attach2Window(Activity activity) {
        return new ExplosionField();
    }

    public void explode(View view, Runnable endAction) {
        // The end action is skipped if the animation is cancelled, and the view stays at scale 0
        // and alpha 0 afterwards.
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(DURATION).withEndAction(endAction);
    }
}
