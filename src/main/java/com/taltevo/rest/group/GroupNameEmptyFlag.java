/*
 * Maps 0 and 1 to NO_EMPTY and EMPTY, as held in GroupDTO.isNameEmptyBefore.
 */
package com.taltevo.rest.group;

/**
 * Whether a group had no name of its own when it was made (it is then shown by its alias).
 */
public enum GroupNameEmptyFlag {
    NO_EMPTY((byte) 0), EMPTY((byte) 1);

    private final Byte code;

    GroupNameEmptyFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Uses equals on Byte, so null matches nothing and yields null, as does any code other than 0
     * or 1.
     */
    public static GroupNameEmptyFlag fromCode(Byte code) {
        for (GroupNameEmptyFlag flag : values()) {
            if (flag.code.equals(code)) {
                return flag;
            }
        }
        return null;
    }
}
