/*
 * A mutable pair with getters and setters: code holds the number as an Integer, and regionCode
 * holds the same number with a plus sign as a String.
 */
package com.taltevo.rest.region;

/**
 * A phone region: its calling code (86) and the text shown for it (+86).
 */
public class RegionCodeDTO {
    private Integer code;
    private String regionCode;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
