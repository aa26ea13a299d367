/*
 * A read-only pair of label and icon url strings; no setter or constructor assigns them.
 */
package com.taltevo.rest.launchpad;

/**
 * An app of the launch pad: its label and icon.
 */
public class LaunchPadItemDTO {
    private String itemLabel;
    private String iconUrl;

    public String getItemLabel() {
        return itemLabel;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
