/*
 * Declares a runtime-visible annotation that maps route paths to a screen and lists typed route
 * parameters.
 */
package com.taltevo.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen's route: a static {@code actionActivity(Context, Bundle)} method, or an Activity class, that
 * {@link com.taltevo.android.router.Router} opens for the route paths in {@link #value()}. The parameter names say
 * which of the route's parameters go into the Bundle, and as which type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Router {
    // One or more route paths that open the marked method or class.
    String[] value();

    // Each of these lists names route parameters to put into the Bundle as that type; all default
    // to empty, so no parameter is listed unless named.
    String[] byteParams() default {};

    String[] longParams() default {};

    String[] stringParams() default {};

    String[] booleanParams() default {};
}
