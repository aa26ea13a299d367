package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Stand-in for XPopup's ScrollScaleAnimator (com.lxj.xpopup, not served): the content unrolls from its top edge
 * while it fades in.
 */
public class ScrollScaleAnimator extends PopupAnimator {

    public ScrollScaleAnimator(View targetView, PopupAnimation popupAnimation) {
        super(targetView, popupAnimation);
    }

    @Override
    public void animateShow() {
        // Only the height scales, always from the top edge, whatever popupAnimation says; XPopup's
        // ScrollScaleAnimator picks its pivot from popupAnimation.
        targetView.setPivotY(0);
        targetView.setScaleY(0f);
        targetView.setAlpha(0f);
        targetView.animate().scaleY(1f).alpha(1f).setDuration(200).start();
    }
}
