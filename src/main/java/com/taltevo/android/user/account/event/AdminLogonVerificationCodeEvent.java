/*
 * An immutable holder of one string, posted on the default EventBus by
 * AdminLogonVerificationActivity each time its confirm button is tapped.
 */
package com.taltevo.android.user.account.event;

/**
 * Carries the verification code that the admin's check asked for back to the log-on that waits for it.
 */
public class AdminLogonVerificationCodeEvent {
    private final String code;

    public AdminLogonVerificationCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
