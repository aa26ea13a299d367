/*
 * Pairs each favourite kind's string code with its module id, and both are fixed at compile time.
 */
package com.taltevo.customsp.rest.operational;

/**
 * The kinds of things that can be kept among the favourites, each with the module it belongs to.
 */
public enum OperationalOwnerTypeEnum {
    /**
     * Both values go together into one OperationalDTO, the code as its owner type and the number
     * as its module id.
     */
    ANNOUNCEMENT("announcement", 10300L);

    private final String code;
    private final Long moduleId;

    OperationalOwnerTypeEnum(String code, Long moduleId) {
        this.code = code;
        this.moduleId = moduleId;
    }

    public String getCode() {
        return code;
    }

    public Long getModuleId() {
        return moduleId;
    }
}
