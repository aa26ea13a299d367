/*
 * Holds process-wide flags that other code sets, and builds the URL parameters that tell an app
 * web page its context. The static fields start at false and 0 and keep their values for the life
 * of the process.
 */
package com.taltevo.android.app;

import com.taltevo.android.modual.address.standard.CommunityHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's running context: whether it is the standard app and which launchpad is showing.
 */
public class ContextHelper {
    private static boolean standardApp;
    private static int currentLaunchpadType;

    public static boolean isStandardApp() {
        return standardApp;
    }

    public static void setStandardApp(boolean standardApp) {
        ContextHelper.standardApp = standardApp;
    }

    public static int getCurrentLaunchpadType() {
        return currentLaunchpadType;
    }

    public static void setCurrentLaunchpadType(int currentLaunchpadType) {
        ContextHelper.currentLaunchpadType = currentLaunchpadType;
    }

    /** The context a web page of the app is opened in, as URL parameters: the namespace and the current community. */
    public static Map<String, String> getAppContextUrlParams() {
        // A new map is built on every call, so callers may add to it; namespaceId is always
        // present, so namespace 12 gives namespaceId=12.
        Map<String, String> params = new HashMap<>();
        params.put("namespaceId", String.valueOf(TaltevoApp.getBaseConfig().getNamespace()));
        // When no community is selected, communityId is left out entirely rather than sent as the
        // text null.
        if (CommunityHelper.getCommunityId() != null) {
            params.put("communityId", String.valueOf(CommunityHelper.getCommunityId()));
        }
        return params;
    }
}
