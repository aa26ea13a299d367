/*
 * A mutable pair of code and description with plain getters and setters; neither value is checked,
 * so either may be null.
 */
package com.taltevo.rest.flow;

/**
 * An SMS template a workflow reminder can be sent with: its code and description.
 */
public class FlowSMSTemplateDTO {
    /**
     * Boxed Integer, so an absent code stays null instead of 0.
     */
    private Integer code;
    private String description;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
