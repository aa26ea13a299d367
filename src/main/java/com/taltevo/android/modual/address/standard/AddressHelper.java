/*
 * Static, process-wide state: one current AddressModel and a list of listeners. setCurrent stores
 * the address before notifying, so a listener calling getCurrent sees the new one. It notifies
 * even when the same address is set again.
 */
package com.taltevo.android.modual.address.standard;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the user's current address, and tells its listeners when it changes.
 */
public class AddressHelper {
    private static AddressModel current;
    private static final List<OnAddressChangedListener> listeners = new ArrayList<>();

    public interface OnAddressChangedListener {
        void onAddressChanged();
    }

    public static void addAddressListener(OnAddressChangedListener listener) {
        // Duplicates are ignored, so a listener runs once per change however often it registers.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeAddressListener(OnAddressChangedListener listener) {
        listeners.remove(listener);
    }

    public static AddressModel getCurrent() {
        return current;
    }

    public static void setCurrent(AddressModel address) {
        current = address;
        // Iterates over a copy, so a listener may remove itself or add another during the callback
        // without a ConcurrentModificationException.
        for (OnAddressChangedListener listener : new ArrayList<>(listeners)) {
            listener.onAddressChanged();
        }
    }
}
