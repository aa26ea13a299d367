/*
 * Resolves a Route by scanning RouterRegistry's classes in order. An annotated Activity whose
 * paths include the route's path is started; otherwise a static method of that class annotated
 * with the path is called with the context and a Bundle. The Bundle is built only from the
 * parameter names the annotation declares, each under its declared type. The first match returns
 * true, and no match returns false.
 */
package com.taltevo.android.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Opens the screen whose {@link com.taltevo.android.annotation.Router} route matches a route's path, among the
 * classes of {@link RouterRegistry}, with the route's parameters in a Bundle, typed as the annotation names them.
 */
public final class Router {

    private Router() {
    }

    /** Opens the route's screen; false when no screen has its path. */
    public static boolean open(Route route) {
        for (Class<?> clazz : RouterRegistry.ROUTED_CLASSES) {
            com.taltevo.android.annotation.Router classRoute = clazz.getAnnotation(com.taltevo.android.annotation.Router.class);
            // A matching class that is not an Activity is not opened, but its methods are still
            // searched below.
            if (matches(classRoute, route) && Activity.class.isAssignableFrom(clazz)) {
                Intent intent = new Intent(route.getContext(), clazz);
                intent.putExtras(bundle(classRoute, route));
                // A context that is not an Activity, such as the application context, needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity.
                if (!(route.getContext() instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                route.getContext().startActivity(intent);
                return true;
            }
            // getDeclaredMethods returns methods in no set order, so if two static methods of one
            // class share a path, which one runs is not fixed.
            for (Method method : clazz.getDeclaredMethods()) {
                com.taltevo.android.annotation.Router methodRoute = method.getAnnotation(com.taltevo.android.annotation.Router.class);
                if (matches(methodRoute, route) && Modifier.isStatic(method.getModifiers())) {
                    try {
                        // The method must accept (Context, Bundle); any exception it throws comes
                        // back wrapped and is rethrown unchecked as IllegalStateException.
                        method.invoke(null, route.getContext(), bundle(methodRoute, route));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matches(com.taltevo.android.annotation.Router annotation, Route route) {
        // A null path never matches; an annotation's value may list several paths for one target.
        return annotation != null && route.getPath() != null && Arrays.asList(annotation.value()).contains(route.getPath());
    }

    private static Bundle bundle(com.taltevo.android.annotation.Router annotation, Route route) {
        Bundle bundle = new Bundle();
        // Each value is parsed from its toString(), so an Integer 42 and the string "42" both
        // become 42L; text that is not a number throws NumberFormatException.
        for (String name : annotation.longParams()) {
            Object value = route.getParams().get(name);
            if (value != null) {
                bundle.putLong(name, Long.parseLong(value.toString()));
            }
        }
        for (String name : annotation.byteParams()) {
            Object value = route.getParams().get(name);
            if (value != null) {
                // A value outside -128 to 127, such as "200", makes parseByte throw
                // NumberFormatException.
                bundle.putByte(name, Byte.parseByte(value.toString()));
            }
        }
        for (String name : annotation.booleanParams()) {
            Object value = route.getParams().get(name);
            if (value != null) {
                // Only "true", in any letter case, gives true; "1" or "yes" give false.
                bundle.putBoolean(name, Boolean.parseBoolean(value.toString()));
            }
        }
        for (String name : annotation.stringParams()) {
            Object value = route.getParams().get(name);
            if (value != null) {
                bundle.putString(name, value.toString());
            }
        }
        return bundle;
    }
}
