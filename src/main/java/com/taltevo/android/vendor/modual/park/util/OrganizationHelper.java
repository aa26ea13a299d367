/*
 * Each value is kept in a static field behind a plain getter and setter, so it is shared across
 * the whole process and lasts until it is set again or the process ends. Nothing here loads or
 * clears the values: they stay null, or false for pm, until some caller sets them.
 */
package com.taltevo.android.vendor.modual.park.util;

/**
 * Holds the current organization and the user's membership of it: the organization's name, its address, whether it
 * is the property manager (PM), the user's contact name there and the member status (an OrganizationMemberStatus code).
 */
public class OrganizationHelper {
    /**
     * The status is boxed, so null stands for a status that was never set.
     */
    private static Byte memberStatus;
    private static String name;
    private static Long addressId;
    private static boolean pm;
    private static String contactName;

    public static Byte getMemberStatus() {
        return memberStatus;
    }

    public static void setMemberStatus(Byte memberStatus) {
        OrganizationHelper.memberStatus = memberStatus;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        OrganizationHelper.name = name;
    }

    public static Long getAddressId() {
        return addressId;
    }

    public static void setAddressId(Long addressId) {
        OrganizationHelper.addressId = addressId;
    }

    public static boolean isPM() {
        return pm;
    }

    public static void setPM(boolean pm) {
        OrganizationHelper.pm = pm;
    }

    public static String getContactName() {
        return contactName;
    }

    public static void setContactName(String contactName) {
        OrganizationHelper.contactName = contactName;
    }
}
