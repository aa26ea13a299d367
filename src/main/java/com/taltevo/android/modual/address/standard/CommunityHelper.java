package com.taltevo.android.modual.address.standard;

/**
 * Holds the current community: its name and its type (0 = a residential community of families).
 */
public class CommunityHelper {
    private static Byte communityType;
    private static String communityName;

    public static Byte getCommunityType() {
        return communityType;
    }

    public static void setCommunityType(Byte communityType) {
        CommunityHelper.communityType = communityType;
    }

    public static String getCommunityName() {
        return communityName;
    }

    public static void setCommunityName(String communityName) {
        CommunityHelper.communityName = communityName;
    }
}
