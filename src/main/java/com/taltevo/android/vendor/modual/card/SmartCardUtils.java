/*
 * Looks the card's name up in the string resources through the application context, so no activity
 * is needed.
 */
package com.taltevo.android.vendor.modual.card;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;

/**
 * The smart card's helpers: the name the app gives the card.
 */
public class SmartCardUtils {

    public static String getSmartCardName() {
        return ModuleApplication.getContext().getString(R.string.smart_card_name);
    }
}
