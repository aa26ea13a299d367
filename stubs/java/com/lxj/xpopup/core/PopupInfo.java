package com.lxj.xpopup.core;

import android.view.View;

/**
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served): how a popup is shown.
 */
public class PopupInfo {
    /**
     * XPopup's PopupInfo has many more fields.
     */
    public View atView;
    public int maxWidth;
    public boolean isDismissOnTouchOutside = true;
    public boolean isClickThrough;
}
