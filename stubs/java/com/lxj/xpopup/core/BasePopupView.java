package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): a popup that inflates its layout once, shows it
 * in a full-screen dialog over its screen, and dismisses; a touch outside its content dismisses it.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    public PopupDialog dialog;
    private View popupContentView;

    public BasePopupView(Context context) {
        super(context);
        popupInfo.maxWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    protected abstract int getImplLayoutId();

    /** Where the content sits in the popup. */
    protected abstract FrameLayout.LayoutParams getContentLayoutParams();

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (popupContentView == null) {
            popupContentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(popupContentView, getContentLayoutParams());
            initPopupContent();
            onCreate();
            dialog = new PopupDialog(getContext(), this);
        }
        dialog.show();
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.animateShow();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // The dialog closes at once and plays no dismiss animation; XPopup first runs the
            // popup animator's animateDismiss before it removes the popup.
            dialog.dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        popupContentView.getHitRect(content);
        // isClickThrough is never read, so a touch outside is never handed to the screen below;
        // XPopup passes it through when that flag is set.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside
                && !content.contains((int) event.getX(), (int) event.getY())) {
            dismiss();
        }
        return true;
    }

    /** The full-screen dialog a popup is shown in. */
    public static class PopupDialog extends Dialog {

        public PopupDialog(Context context, BasePopupView popupView) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            setContentView(popupView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            setOnDismissListener(dialog -> popupView.onDismiss());
        }

        /** Hands a touch on to the screen below the popup. */
        public void passClick(MotionEvent event) {
            Activity activity = getOwnerActivity();
            if (activity != null) {
                activity.dispatchTouchEvent(event);
            }
        }
    }
}
