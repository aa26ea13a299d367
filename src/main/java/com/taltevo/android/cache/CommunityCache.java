/*
 * Keeps the server's last community list in a static field, copied in by update, and answers
 * lookups by namespace or id with linear scans. Unlike the address cache, an update notifies no
 * observer.
 */
package com.taltevo.android.cache;

import android.content.Context;

import com.taltevo.android.modual.address.standard.CommunityModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The communities, as the server last listed them.
 */
public final class CommunityCache {
    private static List<CommunityModel> communities = new ArrayList<>();

    private CommunityCache() {
    }

    public static void update(Context context, List<CommunityModel> list) {
        communities = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The namespace's communities, in the order of their names' pinyin. */
    public static List<CommunityModel> getCommunitiesFromNamespaceIdOrderByCapitalPinyin(Context context, Integer namespaceId) {
        List<CommunityModel> result = new ArrayList<>();
        for (CommunityModel community : communities) {
            if (Objects.equals(community.getNamespaceId(), namespaceId)) {
                result.add(community);
            }
        }
        // A Collator for the Chinese locale orders names by its collation rules rather than by
        // char code. String.valueOf turns a null name into the text "null", so compare never sees
        // a null.
        Collator collator = Collator.getInstance(Locale.CHINA);
        result.sort((a, b) -> collator.compare(String.valueOf(a.getName()), String.valueOf(b.getName())));
        return result;
    }

    public static List<CommunityModel> getAll() {
        // Returns the held list itself, not a copy, so changing the result changes the cache.
        return communities;
    }

    public static CommunityModel getById(Long id) {
        for (CommunityModel community : communities) {
            // A null id never matches, not even a community whose id is null.
            if (id != null && id.equals(community.getId())) {
                return community;
            }
        }
        return null;
    }

    public static int getCommunityCount(Context context) {
        return communities.size();
    }
}
