/*
 * Holds no state: each call reads the namespace from the app's base config again. The private
 * constructor blocks instances.
 */
package app.build.generated.outline;

import com.taltevo.android.app.TaltevoApp;

/**
 * Values that many screens ask for, in one place: the app's namespace.
 */
public final class OutlineSupport {

    private OutlineSupport() {
    }

    public static Integer getNamespaceId() {
        return TaltevoApp.getBaseConfig().getNamespace();
    }
}
