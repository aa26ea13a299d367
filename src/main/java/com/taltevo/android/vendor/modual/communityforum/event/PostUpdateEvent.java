package com.taltevo.android.vendor.modual.communityforum.event;

/**
 * A post changed (liked, favoured, deleted): lists that show it load it again.
 */
public class PostUpdateEvent {
}
