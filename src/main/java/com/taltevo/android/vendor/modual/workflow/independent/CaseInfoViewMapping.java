/*
 * Ties a kind of case-info view to a byte code; YUN_AN_JU is the only kind, with code 1.
 */
package com.taltevo.android.vendor.modual.workflow.independent;

/**
 * Which view a workflow case's detail screen shows the case in.
 */
public enum CaseInfoViewMapping {
    YUN_AN_JU((byte) 1);

    private final Byte code;

    CaseInfoViewMapping(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
