/*
 * Holds one ContentObserver per URI. After register, each change under a URI reaches the listener
 * through a Handler on the main looper. unregister detaches them all and may be called more than
 * once.
 */
package com.taltevo.android.cache.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Tells a listener, on the main thread, when the content behind one of its URIs changes (a cache of
 * {@link com.taltevo.android.cache.provider.CacheProvider} was written). The listener is handed the very URI it
 * registered, so it may compare it by reference.
 */
public class ChangeNotifier {
    private final Context context;
    private final Uri[] uris;
    private final ContentListener listener;
    private final ContentObserver[] observers;

    public interface ContentListener {
        void onContentDirty(Uri uri);
    }

    public ChangeNotifier(Context context, Uri uri, ContentListener listener) {
        this(context, new Uri[]{uri}, listener);
    }

    public ChangeNotifier(Context context, Uri[] uris, ContentListener listener) {
        // Holding the application context means the notifier does not keep the caller's context,
        // such as an activity, alive while observers stay registered.
        this.context = context.getApplicationContext();
        this.uris = uris;
        this.listener = listener;
        this.observers = new ContentObserver[uris.length];
    }

    public ChangeNotifier register() {
        // Posting through the main looper's handler runs onContentDirty on the main thread,
        // whatever thread wrote the cache.
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < uris.length; i++) {
            Uri uri = uris[i];
            observers[i] = new ContentObserver(handler) {
                @Override
                public void onChange(boolean selfChange) {
                    // Hands over the captured array element rather than the changed URI, so the
                    // listener gets the very object it registered.
                    listener.onContentDirty(uri);
                }
            };
            // true makes changes to URIs below this one trigger the observer too.
            context.getContentResolver().registerContentObserver(uri, true, observers[i]);
        }
        return this;
    }

    public void unregister() {
        for (int i = 0; i < observers.length; i++) {
            if (observers[i] != null) {
                context.getContentResolver().unregisterContentObserver(observers[i]);
                // Clearing the slot makes a repeated unregister do nothing.
                observers[i] = null;
            }
        }
    }
}
