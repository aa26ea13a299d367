package com.taltevo.android.modual.address.standard;

/**
 * Holds the user's current address.
 */
public class AddressHelper {
    private static AddressModel current;

    public static AddressModel getCurrent() {
        return current;
    }

    public static void setCurrent(AddressModel address) {
        current = address;
    }
}
