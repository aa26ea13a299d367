package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served): a popup whose content sits at the bottom of
 * the screen, over a dimmed background.
 */
public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        // The dim is always drawn here; XPopup draws it only while popupInfo.hasShadowBg is set,
        // and this stub's PopupInfo has no such field.
        setBackgroundColor(Color.argb(128, 0, 0, 0));
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
    }
}
