/*
 * Stores one int in the shared MMKV store under a fixed key and reports whether that int is a
 * usable value.
 */
package com.taltevo.android.app.mmkv;

/**
 * The namespace of the address the user chose before logging on (SaaS builds pick their namespace by address).
 */
public class NamespaceMMKV {
    private static final String KEY_ADDRESS_NAMESPACE_ID = "address_namespace_id";

    /** True once an address's namespace has been chosen. */
    public static boolean isAddressNamespaceIdValid() {
        // An unset key reads as 0, so any value of 0 or below counts as not chosen; saving 0
        // therefore undoes a choice in effect.
        return AppMMKV.mMMKV.decodeInt(KEY_ADDRESS_NAMESPACE_ID, 0) > 0;
    }

    public static void saveAddressNamespaceId(int namespaceId) {
        AppMMKV.mMMKV.encode(KEY_ADDRESS_NAMESPACE_ID, namespaceId);
    }
}
