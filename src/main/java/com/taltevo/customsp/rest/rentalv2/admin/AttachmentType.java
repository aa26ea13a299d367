/*
 * Maps attachment kinds to byte codes 0 to 5; fromCode is the only way from a code to a constant.
 */
package com.taltevo.customsp.rest.rentalv2.admin;

/**
 * The kinds of attachment of a reservation bill.
 */
public enum AttachmentType {
    REMARK((byte) 0), OTHER((byte) 1), SHOW_CONTENT((byte) 2), ATTACHMENT((byte) 3), GOOD_ITEM((byte) 4), RECOMMEND_USER((byte) 5);

    private final byte code;

    AttachmentType(byte code) {
        this.code = code;
    }

    /**
     * A null code returns null without unboxing; 4 gives GOOD_ITEM and 6 gives null.
     */
    public static AttachmentType fromCode(Byte code) {
        for (AttachmentType value : values()) {
            if (code != null && value.code == code) {
                return value;
            }
        }
        return null;
    }
}
