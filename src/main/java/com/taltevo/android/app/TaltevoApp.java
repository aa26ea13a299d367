/*
 * Application subclass that initialises MMKV storage on creation and then builds the shared
 * BaseConfig and NetHelper, which it holds in static fields. The static getters return null until
 * onCreate has run. BaseConfig reads its values from resources once, while NetHelper asks the
 * connectivity service on every call.
 */
package com.taltevo.android.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.tencent.mmkv.MMKV;

/**
 * The app: holds the app-wide objects that the screens ask it for.
 */
public class TaltevoApp extends ModuleApplication {
    private static BaseConfig baseConfig;
    private static NetHelper netHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV has to be initialised before anything touches AppMMKV, whose static field calls
        // defaultMMKV when that class loads.
        MMKV.initialize(this);
        baseConfig = new BaseConfig(this);
        // Keeps the Application itself as the context, which outlives any screen.
        netHelper = new NetHelper(this);
    }

    public static BaseConfig getBaseConfig() {
        return baseConfig;
    }

    public static NetHelper getNetHelper() {
        return netHelper;
    }

    /**
     * The build's settings: the namespace (the operator's space on the server) the app belongs to, whether it is a
     * SaaS build (one app for several operators) and whether it takes phone numbers outside the mainland.
     */
    public static class BaseConfig {
        /**
         * Boxed, but it is filled from an int resource, so it is never null after construction.
         */
        private final Integer namespace;
        private final boolean saas;
        private final boolean supportForeignPhone;

        BaseConfig(Context context) {
            namespace = context.getResources().getInteger(R.integer.namespace_id);
            saas = context.getResources().getBoolean(R.bool.saas);
            supportForeignPhone = context.getResources().getBoolean(R.bool.support_foreign_phone);
        }

        public Integer getNamespace() {
            return namespace;
        }

        /** The namespace the build itself was made for. */
        public Integer getLocalNamespace() {
            // Returns the same value as getNamespace.
            return namespace;
        }

        public boolean isSaas() {
            return saas;
        }

        public boolean isSupportForeignPhone() {
            return supportForeignPhone;
        }
    }

    /** Tells whether the device has a network connection. */
    public static class NetHelper {
        private final Context context;

        NetHelper(Context context) {
            this.context = context;
        }

        public boolean isConnected() {
            // getSystemService may return null; that case and having no active network both read
            // as not connected.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
