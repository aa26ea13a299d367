/*
 * Only the anchor reaches the popup; the context and XPopup's other builder options are absent.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: its builder, which hands a
 * popup its anchor view before it is shown.
 */
public class XPopup {

    public static class Builder {
        private View atView;

        public Builder(Context context) {
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo.atView = atView;
            return popupView;
        }
    }
}
