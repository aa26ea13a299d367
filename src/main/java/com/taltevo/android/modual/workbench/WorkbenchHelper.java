/*
 * Process-wide static holder for the workbench's current address. setCurrent also copies the
 * address's status, display name and id into OrganizationHelper, so the two stay in step only when
 * changes go through setCurrent.
 */
package com.taltevo.android.modual.workbench;

import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;

/**
 * Holds the address the workbench works in: an organization's address, whose id is the organization's.
 */
public class WorkbenchHelper {
    private static AddressModel current;

    public static AddressModel getCurrent() {
        return current;
    }

    /** The workbench's organization becomes the current one, with the user's member status there. */
    public static void setCurrent(AddressModel address) {
        current = address;
        // A null address clears all three OrganizationHelper values as well.
        OrganizationHelper.setMemberStatus(address == null ? null : address.getStatus());
        OrganizationHelper.setName(address == null ? null : address.getDisplayName());
        OrganizationHelper.setAddressId(address == null ? null : address.getId());
    }

    /** The current workbench's organization, 0 when none is chosen. */
    public static long getOrgId() {
        // Returns the id of the current address, or 0 when none is set.
        return current == null ? 0 : current.getId();
    }
}
