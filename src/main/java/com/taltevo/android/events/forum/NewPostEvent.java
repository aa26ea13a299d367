package com.taltevo.android.events.forum;

/**
 * Posted when content that lists show has changed, such as a bulletin liked or kept among the favourites: the lists
 * load again.
 */
public class NewPostEvent {
}
