/*
 * Static, process-wide state of the current community. Only the id drives lookups: getCurrent
 * resolves it through CommunityCache on each call. Name and type are separate fields set on their
 * own and not tied to the id, and their setters notify nobody. A listener reading them during
 * onCommunityChanged sees whatever was set before setCurrent.
 */
package com.taltevo.android.modual.address.standard;

import com.taltevo.android.cache.CommunityCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current community: its id, its name and its type (0 = a residential community of families), and tells
 * its listeners when the current community changes.
 */
public class CommunityHelper {
    private static Byte communityType;
    private static String communityName;
    private static Long communityId;
    private static final List<OnCommunityChangedListener> listeners = new ArrayList<>();

    public interface OnCommunityChangedListener {
        void onCommunityChanged();
    }

    public static Long getCommunityId() {
        return communityId;
    }

    /** The current community, as the community cache holds it. */
    public static CommunityModel getCurrent() {
        // Reads the cache on every call, so the result follows the cache's current entry; before
        // any id is set, null is passed to the cache.
        return CommunityCache.getById(communityId);
    }

    /** Makes the community with this id the current one. */
    public static void setCurrent(Long id) {
        communityId = id;
        // Notifies over a copy of the list, so listeners may unregister during the callback; they
        // are notified even when the id is unchanged.
        for (OnCommunityChangedListener listener : new ArrayList<>(listeners)) {
            listener.onCommunityChanged();
        }
    }

    public static void addOnCommunityChangedListener(OnCommunityChangedListener listener) {
        // A listener already present is not added twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeOnCommunityChangedListener(OnCommunityChangedListener listener) {
        listeners.remove(listener);
    }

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
