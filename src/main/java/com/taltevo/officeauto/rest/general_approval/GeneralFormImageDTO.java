/*
 * Holds two limits with getters only, a Long size per image and an Integer count, both null when
 * unset.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * The extra of an image field: the largest size of one image and how many it takes.
 */
public class GeneralFormImageDTO {
    private Long limitPerSize;
    private Integer limitCount;

    public Long getLimitPerSize() {
        return limitPerSize;
    }

    public Integer getLimitCount() {
        return limitCount;
    }
}
