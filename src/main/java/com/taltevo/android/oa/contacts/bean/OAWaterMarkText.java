/*
 * Immutable event carrying the watermark text that GetContactWatermarkService posts after saving
 * the same text to ContactPreferences.
 */
package com.taltevo.android.oa.contacts.bean;

/**
 * The contact screens' watermark came from the server (posted on EventBus).
 */
public class OAWaterMarkText {
    private final String waterMark;

    public OAWaterMarkText(String waterMark) {
        this.waterMark = waterMark;
    }

    public String getWaterMark() {
        return waterMark;
    }
}
