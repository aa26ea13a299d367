/*
 * Volley's request with one chainable setter added; the constructor passes the method, url and
 * error listener straight through.
 */
package com.taltevo.android.volley.framwork;

import com.android.volley.Response;

/**
 * A request to the server, run by Volley's request queue.
 */
public abstract class Request<T> extends com.android.volley.Request<T> {

    public Request(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    /** A request whose answer is kept out of the queue's cache. */
    public Request<T> setIgnoreHistory(boolean ignoreHistory) {
        // Passing true turns the queue's caching off, and false turns it on.
        setShouldCache(!ignoreHistory);
        return this;
    }
}
