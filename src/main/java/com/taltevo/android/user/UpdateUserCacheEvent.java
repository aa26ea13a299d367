package com.taltevo.android.user;

/**
 * Tells that the cached user information changed.
 */
public class UpdateUserCacheEvent {
}
