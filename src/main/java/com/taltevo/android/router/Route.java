/*
 * Holds the context, path and parameters of one navigation; it is built with Builder and read by
 * Router. The route keeps the builder's own parameter map, not a copy, so calling withParam on the
 * same builder after build also changes routes that builder already built.
 */
package com.taltevo.android.router;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A route to a screen: its path and its parameters, opened with {@link Router#open(Route)}.
 */
public class Route {
    private final Context context;
    private final String path;
    private final Map<String, Object> params;

    private Route(Builder builder) {
        context = builder.context;
        path = builder.path;
        params = builder.params;
    }

    public Context getContext() {
        return context;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public static class Builder {
        private final Context context;
        private String path;
        /**
         * Keeps insertion order; putting the same key twice keeps the last value.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder path(String path) {
            // May stay null, and then Router matches no screen.
            this.path = path;
            return this;
        }

        public Builder withParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Route build() {
            return new Route(this);
        }
    }
}
