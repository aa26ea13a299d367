/*
 * A single constant with code 1, set once in the constructor and only read afterwards.
 */
package com.taltevo.rest.userBehavior;

/**
 * How a viewed page was reached; NORMAL is a plain visit.
 */
public enum UserBehaviorDetailPageAccessType {
    NORMAL((byte) 1);

    private Byte code;

    UserBehaviorDetailPageAccessType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
