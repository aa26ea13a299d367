/*
 * Gives each event kind a byte code from 1 to 3. The enum has no fromCode, so turning a code back
 * into a constant takes a scan over values().
 */
package com.taltevo.rest.userBehavior;

/**
 * What the user did: viewed a page, clicked something, or was shown something (exposure).
 */
public enum UserBehaviorDetailEventBigType {
    VIEW((byte) 1), CLICK((byte) 2), EXPOSURE((byte) 3);

    private Byte code;

    UserBehaviorDetailEventBigType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
