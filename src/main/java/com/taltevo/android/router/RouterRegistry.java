package com.taltevo.android.router;

/**
 * The classes whose {@link com.taltevo.android.annotation.Router} routes the app knows.
 */
final class RouterRegistry {
    static final Class<?>[] ROUTED_CLASSES = {
    };

    private RouterRegistry() {
    }
}
