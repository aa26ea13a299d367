/*
 * Holds one boxed status byte, which stays null until setStatus runs;
 * SafetyGetDoubleCheckSettingRestResponse carries it.
 */
package com.taltevo.rest.user.user;

/**
 * Whether the namespace wants log-on by phone code and password together (status, a TrueOrFalseFlag code).
 */
public class DoubleCheckSettingResponse {
    private Byte status;

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
