/*
 * Reads and writes the smart card's settings in the app's MMKV store, with objects stored as JSON
 * through GsonHelper and flags stored as booleans. Only the card list has both a reader and a
 * writer here; the user config is only read in this class.
 */
package com.taltevo.android.vendor.modual.card;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;

import java.util.List;

/**
 * The smart card's saved settings: the user's config from start-up, its cards in the user's order, and whether the
 * e-card shows and the card opens by itself.
 */
public class CardPreferences {
    public static final String KEY_USER_CONFIG = "smart_card_user_config";
    public static final String KEY_CARD_LIST = "smart_card_card_list";
    private static final String KEY_SHOW_E_CARD = "smart_card_show_e_card";
    private static final String KEY_AUTO_OPEN = "smart_card_auto_open";

    public static GetUserConfigAfterStartupResponse getUserConfig() {
        // Passes null to GsonHelper when nothing is saved under the key.
        return GsonHelper.fromJson(AppMMKV.mMMKV.decodeString(KEY_USER_CONFIG, null), GetUserConfigAfterStartupResponse.class);
    }

    public static List<CardModel> getCardList() {
        // The TypeToken keeps the list's element type, which a plain class literal cannot carry
        // for a generic List.
        return GsonHelper.fromJson(AppMMKV.mMMKV.decodeString(KEY_CARD_LIST, null), new TypeToken<List<CardModel>>() {
        }.getType());
    }

    public static void saveCardList(List<CardModel> cardList) {
        AppMMKV.mMMKV.encode(KEY_CARD_LIST, GsonHelper.toJson(cardList));
    }

    public static boolean isShowECard() {
        // Defaults to true, so the e-card shows until it is turned off.
        return AppMMKV.mMMKV.decodeBool(KEY_SHOW_E_CARD, true);
    }

    public static void setShowECard(boolean showECard) {
        AppMMKV.mMMKV.encode(KEY_SHOW_E_CARD, showECard);
    }

    public static boolean isAutoOpen() {
        return AppMMKV.mMMKV.decodeBool(KEY_AUTO_OPEN, false);
    }

    public static void saveAutoOpen(boolean autoOpen) {
        AppMMKV.mMMKV.encode(KEY_AUTO_OPEN, autoOpen);
    }
}
