/*
 * Two kinds with codes 1 and 2. The boxed code is set only in the constructor, so it stays fixed
 * for each constant.
 */
package com.taltevo.rest.userBehavior;

/**
 * The kind of a tracked user behaviour: an event common to the app's pages, or one of an app (service).
 */
public enum UserBehaviorDetailEventType {
    COMMON_EVENT((byte) 1), APP((byte) 2);

    private Byte code;

    UserBehaviorDetailEventType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
