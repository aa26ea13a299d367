/*
 * Stores the Application instance in a static field when it is created; getContext returns null
 * until Application.onCreate has run.
 */
package com.taltevo.android.core.app;

import android.app.Application;
import android.content.Context;

/**
 * The running app; its modules reach the app's context through {@link #getContext()}.
 */
public class ModuleApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
