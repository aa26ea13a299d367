/*
 * Reads the namespace id from the app's base config on every call and never caches it.
 */
package shared.base.app.util;

import com.taltevo.android.app.TaltevoApp;

public class TextUtil {

    /** The namespace of the app, which tracked events carry. */
    public static Integer getNamespaceId() {
        return TaltevoApp.getBaseConfig().getNamespace();
    }
}
