/*
 * Wraps one Baidu LocationClient per instance: listeners are registered on it, and start and stop
 * turn the position fixes on and off.
 */
package com.taltevo.android.sdk.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/**
 * The device's position, from the Baidu location service: listeners get its fixes while it is started.
 */
public class OALocationService {
    private final LocationClient client;

    public OALocationService(Context context) {
        // The application context keeps the client from holding on to a short-lived activity.
        client = new LocationClient(context.getApplicationContext());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
