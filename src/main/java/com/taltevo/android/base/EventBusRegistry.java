/*
 * Wraps the default EventBus so that base screens can register and unregister on every lifecycle
 * pass without errors. EventBus rejects a subscriber without @Subscribe methods and also rejects a
 * second registration, so register checks both first.
 */
package com.taltevo.android.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Registers a screen that has {@code @Subscribe} methods with the app's EventBus, and unregisters it; screens that
 * register themselves first are left as they are.
 */
final class EventBusRegistry {

    private EventBusRegistry() {
    }

    static void register(Object subscriber) {
        if (hasSubscribeMethods(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    static void unregister(Object subscriber) {
        // A subscriber that was never registered is skipped, which lets onDestroy call this every
        // time.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasSubscribeMethods(Class<?> clazz) {
        // Walks up from the subscriber's class and stops at the first class whose name starts with
        // android, so framework classes are not scanned; a fragment whose only @Subscribe method
        // sits in a parent class is still found.
        for (Class<?> c = clazz; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
