/*
 * Maps each payer to its lower-case string code and decodes a code back.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Who paid a bill: the user, or the user's enterprise in one of its ways.
 */
public enum PayChannel {
    PERSONAL("personal"), ENTERPRISE("enterprise"), ENTERPRISE_ACCOUNT("enterprise_account"), THIRD_PARTY("third_party");

    private final String code;

    PayChannel(String code) {
        this.code = code;
    }

    public static PayChannel fromCode(String code) {
        for (PayChannel value : values()) {
            // The call is made on the constant's own code, so a null argument simply returns null.
            // The match is case-sensitive, so "Personal" also returns null.
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
