/*
 * Gives the three draft behaviours byte codes 0, 1 and 2, and maps a code back to its behaviour.
 */
package com.taltevo.rest.generalformv2;

/**
 * What a form does with unsubmitted input when it is closed: nothing, save it as a draft, or ask whether to.
 */
public enum GeneralFormSupportDraftType {
    NO_TOOLTIPS_AND_NO_SAVE((byte) 0), NO_TOOLTIPS_AND_SAVE_DIRECTLY((byte) 1), HAS_TOOLTIPS_AND_ASK_TO_SAVE((byte) 2);

    private Byte code;

    GeneralFormSupportDraftType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Compares with equals, so a null code matches nothing and returns null, as does any code
     * outside 0 to 2; the caller must choose a fallback.
     */
    public static GeneralFormSupportDraftType fromCode(Byte code) {
        for (GeneralFormSupportDraftType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
