package com.taltevo.android.app;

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
}
