/*
 * Reads the namespace from the app's base config on every call; nothing is kept in this class.
 */
package com.taltevo.android.vendor.modual.associationindex;

import com.taltevo.android.app.TaltevoApp;

/**
 * The namespace that the association page's tracked events carry.
 */
public class NamespaceHelper {

    public static Integer getCurrentNamespaceId() {
        return TaltevoApp.getBaseConfig().getNamespace();
    }
}
