/*
 * Checks an access against the member status that OrganizationHelper reports, and the array form
 * requires every entry to pass.
 */
package com.taltevo.android.access;

import android.content.Context;

import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.rest.organization.OrganizationMemberStatus;

/**
 * Tells whether the user may go on with an action that needs an {@link Access}.
 */
public class AccessController {

    /** AUTH holds when the user is an active member of the current organization. */
    public static boolean verify(Context context, Access access) {
        // The status is a boxed Byte, so a missing status shows as null; the null check must come
        // before the comparison, which unboxes it.
        Byte status = OrganizationHelper.getMemberStatus();
        return access == Access.AUTH && status != null && status == OrganizationMemberStatus.ACTIVE.getCode();
    }

    /** Whether the user has every one of the accesses. */
    public static boolean verify(Context context, Access[] accesses) {
        // An empty array passes because the loop never runs; the first entry that fails ends the
        // check.
        for (Access access : accesses) {
            if (!verify(context, access)) {
                return false;
            }
        }
        return true;
    }
}
