package com.taltevo.android.modual.workbench;

import com.taltevo.android.modual.address.standard.AddressModel;

/**
 * Holds the address the workbench works in: an organization's address, whose id is the organization's.
 */
public class WorkbenchHelper {
    private static AddressModel current;

    public static AddressModel getCurrent() {
        return current;
    }

    public static void setCurrent(AddressModel address) {
        current = address;
    }

    /** The current workbench's organization, 0 when none is chosen. */
    public static long getOrgId() {
        return current == null ? 0 : current.getId();
    }
}
