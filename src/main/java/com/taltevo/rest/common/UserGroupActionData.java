/*
 * Read-only holder of one Byte private flag, which may be null.
 */
package com.taltevo.rest.common;

public class UserGroupActionData {
    private Byte privateFlag;

    public Byte getPrivateFlag() {
        return privateFlag;
    }
}
