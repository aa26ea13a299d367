/*
 * Holds three limits with getters only: limitPerSize is a Long, limitCount is an Integer, and all
 * extensions share one String.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * The extra of a file field: how many files it takes, the largest size of one, and the file extensions it takes.
 */
public class GeneralFormFileDTO {
    private Integer limitCount;
    private Long limitPerSize;
    private String fileExtension;

    public Integer getLimitCount() {
        return limitCount;
    }

    public Long getLimitPerSize() {
        return limitPerSize;
    }

    public String getFileExtension() {
        return fileExtension;
    }
}
