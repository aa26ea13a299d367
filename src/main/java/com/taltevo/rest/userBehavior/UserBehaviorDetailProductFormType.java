/*
 * Gives each product form a byte code from 0 to 3 and turns a code back into its constant with
 * fromCode.
 */
package com.taltevo.rest.userBehavior;

/**
 * The form of the product the user was in: the launchpad of a community (1) or of an organization (2), which
 * are the codes of the app's launchpad types, the service market, or another part of the app.
 */
public enum UserBehaviorDetailProductFormType {
    OTHER((byte) 0), COMMUNITY((byte) 1), ORGANIZATION((byte) 2), SERVICE_MARKET((byte) 3);

    private Byte code;

    UserBehaviorDetailProductFormType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static UserBehaviorDetailProductFormType fromCode(Byte code) {
        for (UserBehaviorDetailProductFormType type : values()) {
            // Calling equals on the constant's own code, never on the argument, means a null
            // argument returns null instead of throwing. For example, a Byte of 3 gives
            // SERVICE_MARKET and a Byte of 4 gives null.
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
