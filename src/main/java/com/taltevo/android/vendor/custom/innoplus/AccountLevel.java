/*
 * Maps the level text the server sends to a constant by its description. Each constant carries a
 * numeric code from 1 to 3.
 */
package com.taltevo.android.vendor.custom.innoplus;

/**
 * The member levels of the personal center: the level's text as the server gives it, and the code that picks
 * the level's look (the backgrounds' drawable level).
 */
public enum AccountLevel {
    SILVER(1, "Silver"), GOLD(2, "Gold"), PLATINUM(3, "Platinum");

    private final int code;
    private final String description;

    AccountLevel(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static AccountLevel fromLevel(String level) {
        for (AccountLevel accountLevel : values()) {
            // The text is matched without regard to case, so "gold" gives GOLD. An unknown or null
            // text gives null, which callers must handle.
            if (accountLevel.description.equalsIgnoreCase(level)) {
                return accountLevel;
            }
        }
        return null;
    }
}
