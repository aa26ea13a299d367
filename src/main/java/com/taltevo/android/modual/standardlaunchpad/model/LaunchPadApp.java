/*
 * Read-only wrapper around an AppDTO that forwards the name, module id and app id. wrap is the
 * only way to make one, and it turns a null DTO into a null app, so a non-null LaunchPadApp always
 * holds a DTO.
 */
package com.taltevo.android.modual.standardlaunchpad.model;

import com.taltevo.rest.launchpadbase.AppDTO;

/**
 * An app shown on the launchpad: its name, module and id, and the server's description of it.
 */
public class LaunchPadApp {
    private final AppDTO appDTO;

    private LaunchPadApp(AppDTO appDTO) {
        this.appDTO = appDTO;
    }

    public static LaunchPadApp wrap(AppDTO appDTO) {
        return appDTO == null ? null : new LaunchPadApp(appDTO);
    }

    public AppDTO getAppDTO() {
        return appDTO;
    }

    public String getName() {
        return appDTO.getName();
    }

    public Long getModuleId() {
        return appDTO.getModuleId();
    }

    public Long getAppId() {
        return appDTO.getAppId();
    }
}
