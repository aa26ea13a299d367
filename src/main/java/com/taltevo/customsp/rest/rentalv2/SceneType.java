/*
 * Ties each scene to a lowercase string code; PM_ADMIN's code pm_admin differs from its constant
 * name, so name() and getCode() are not interchangeable.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The scene a reservation is seen in; PM_ADMIN is the property manager's administration.
 */
public enum SceneType {
    PM_ADMIN("pm_admin");

    private final String code;

    SceneType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
