/*
 * Wraps a list of GeneralFormFileValueDTO entries; the list is null until filled.
 */
package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/**
 * The value of a file field: its files.
 */
public class GeneralFormFileValue {
    private List<GeneralFormFileValueDTO> files;

    public List<GeneralFormFileValueDTO> getFiles() {
        return files;
    }
}
