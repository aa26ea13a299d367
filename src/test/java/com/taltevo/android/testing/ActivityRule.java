/*
 * Keeps every ActivityController it builds, so that after() can pause, stop and destroy them once
 * the test ends. start returns controller(...).get(), so the screen it hands back has already been
 * through setup: created, started, resumed and made visible.
 */
package com.taltevo.android.testing;

import android.app.Activity;
import android.content.Intent;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts screens for a test and closes them after it, so that none stays subscribed to the app's events. */
public class ActivityRule extends ExternalResource {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public <T extends Activity> ActivityController<T> controller(Class<T> clazz, Intent intent) {
        // Screens built directly with Robolectric, not through this rule, are not listed here and
        // are not torn down.
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        controllers.add(controller);
        return controller;
    }

    public <T extends Activity> T start(Class<T> clazz, Intent intent) {
        return controller(clazz, intent).get();
    }

    @Override
    protected void after() {
        // Tears the screens down in the order they were built, each in the lifecycle order pause,
        // stop, destroy.
        controllers.forEach(controller -> controller.pause().stop().destroy());
    }
}
