package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's PopupAnimation (com.lxj.xpopup, not served): how a popup's content appears.
 */
public enum PopupAnimation {
    /**
     * XPopup's enum has many more values.
     */
    ScrollAlphaFromTop
}
