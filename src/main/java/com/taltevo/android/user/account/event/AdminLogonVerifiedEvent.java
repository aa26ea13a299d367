/*
 * An immutable result that AdminLogonVerificationActivity receives: it closes when isVerified is
 * true, and otherwise it shows the message if there is one.
 */
package com.taltevo.android.user.account.event;

/**
 * Tells how a log-on that the admin's check waited for ended: verified or not, with the error's message and code.
 */
public class AdminLogonVerifiedEvent {
    private final boolean verified;
    private final String message;
    private final int errorCode;

    /**
     * The shorter constructors chain down to the full one, so message defaults to null and
     * errorCode to 0.
     */
    public AdminLogonVerifiedEvent(boolean verified) {
        this(verified, null);
    }

    public AdminLogonVerifiedEvent(boolean verified, String message) {
        this(verified, message, 0);
    }

    public AdminLogonVerifiedEvent(boolean verified, String message, int errorCode) {
        this.verified = verified;
        this.message = message;
        this.errorCode = errorCode;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
