/*
 * Holds the single Volley queue behind a lazy, synchronized getter. The queue is built on first
 * use, with a disk cache under the app's cache directory. It is rebuilt, with the old one stopped,
 * if the application context ever differs.
 */
package com.taltevo.android.volley.vendor.impl;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.volley.framwork.Request;

import java.io.File;

/**
 * The app's one request queue. Requests carry the tag of their owner (a screen), which cancels them all when it
 * goes.
 */
public final class RestRequestManager {
    private static RequestQueue queue;
    private static Context queueContext;

    private RestRequestManager() {
    }

    private static synchronized RequestQueue getQueue() {
        Context context = ModuleApplication.getContext();
        if (queue == null || queueContext != context) {
            if (queue != null) {
                queue.stop();
            }
            queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            queue.start();
            queueContext = context;
        }
        return queue;
    }

    public static void addRequest(Request<?> request, Object tag) {
        // The tag overwrites any earlier one; Volley's cancelAll matches only the very same tag
        // object.
        request.setTag(tag);
        getQueue().add(request);
    }

    public static void cancelAll(Object tag) {
        // Before any request has been added there is no queue, so there is nothing to cancel.
        if (queue != null) {
            queue.cancelAll(tag);
        }
    }
}
