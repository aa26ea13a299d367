/*
 * Both status fields can be set; subclasses add a response field with a getter, so callers read
 * getErrorCode first and use the response only when it is 200.
 */
package com.taltevo.rest;

/**
 * The envelope of every server answer: an error code (200 when the command succeeded) and its description. Each
 * command's answer extends it with its own {@code response}.
 */
public class RestResponseBase {
    /**
     * A boxed Integer that may be null, so compare it with equals, or check for null before
     * unboxing it against 200.
     */
    private Integer errorCode;
    private String errorDescription;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
