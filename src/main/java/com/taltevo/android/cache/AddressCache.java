/*
 * Keeps the server's last address list in a static field and answers filtered views of it. Each
 * getter scans that list and returns a new list, so callers may change a result freely. An address
 * counts as joined when its status equals GroupMemberStatus.ACTIVE's code.
 */
package com.taltevo.android.cache;

import android.content.Context;

import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.rest.group.GroupMemberStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The user's related addresses, as the server last listed them. A change is told to the address content's
 * observers.
 */
public final class AddressCache {
    /**
     * Always replaced whole and never changed in place, so a reader partway through a scan keeps
     * walking the old list after an update.
     */
    private static List<AddressModel> addresses = new ArrayList<>();

    private AddressCache() {
    }

    public static void update(Context context, List<AddressModel> list) {
        // Copying keeps later changes to the caller's list out of the cache. A null list empties
        // the cache rather than leaving a null for the getters to trip on.
        addresses = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // Notifies only after the swap, so an observer that reloads at once already sees the new
        // list.
        context.getContentResolver().notifyChange(CacheProvider.CacheUri.ADDRESS, null);
    }

    /** The addresses of the namespace that the user has joined. */
    public static List<AddressModel> getActiveByNamespaceId(Context context, Integer namespaceId) {
        List<AddressModel> result = new ArrayList<>();
        for (AddressModel address : addresses) {
            if (isActive(address) && Objects.equals(address.getNamespaceId(), namespaceId)) {
                result.add(address);
            }
        }
        return result;
    }

    /** The organizations' addresses in the community that the user has joined: those the workbench works with. */
    public static List<AddressModel> getSupportWorkBenchValidAddressesByCommunityId(Context context, Long communityId) {
        List<AddressModel> result = new ArrayList<>();
        for (AddressModel address : getOrganizationByCommunity(communityId)) {
            if (isActive(address)) {
                result.add(address);
            }
        }
        return result;
    }

    /** The organizations' addresses in the community. */
    public static List<AddressModel> getOrganizationByCommunity(Long communityId) {
        List<AddressModel> result = new ArrayList<>();
        for (AddressModel address : addresses) {
            // Objects.equals lets a null community id match only addresses whose community id is
            // also null.
            if (UserAuthAddressType.fromStatus(address.getType()) == UserAuthAddressType.ORGANIZATION
                    && Objects.equals(address.getCommunityId(), communityId)) {
                result.add(address);
            }
        }
        return result;
    }

    public static int getAddressCount(Context context) {
        return addresses.size();
    }

    private static boolean isActive(AddressModel address) {
        // The null check comes first, so an address with no status counts as not joined.
        return address.getStatus() != null && address.getStatus() == GroupMemberStatus.ACTIVE.getCode();
    }
}
