package com.taltevo.android.forum;

/**
 * The user's vote was cast.
 */
public class PollSucEvent {
}
