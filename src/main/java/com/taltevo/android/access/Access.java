/*
 * Names the kinds of access that AccessController checks; there is a single constant.
 */
package com.taltevo.android.access;

/**
 * What a user must have to go on with an action; AUTH: be an authenticated member.
 */
public enum Access {
    AUTH
}
