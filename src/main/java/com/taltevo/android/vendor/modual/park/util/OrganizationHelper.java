package com.taltevo.android.vendor.modual.park.util;

/**
 * Holds the user's membership of the current organization: the member status (an OrganizationMemberStatus code).
 */
public class OrganizationHelper {
    private static Byte memberStatus;

    public static Byte getMemberStatus() {
        return memberStatus;
    }

    public static void setMemberStatus(Byte memberStatus) {
        OrganizationHelper.memberStatus = memberStatus;
    }
}
