/*
 * Holds the groups in a private field with a getter but no setter or constructor, so only parsing
 * fills it; getResponse can be null, which StandardLaunchPadFragment checks.
 */
package com.taltevo.android.modual.standardlaunchpad.rest;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

import java.util.List;

/**
 * The server's answer with the launchpad page's item groups.
 */
public class ListItemGroupsRestResponse extends RestResponseBase {
    private List<ItemGroupDTO> response;

    public List<ItemGroupDTO> getResponse() {
        return response;
    }
}
