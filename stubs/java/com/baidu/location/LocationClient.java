/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves, nor its positioning
 * servers: each start() gives the listeners, on the main thread, one GPS fix at the position of the setting
 * stub.location ("latitude,longitude", a system property), or a criteria failure when it is not set.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    /**
     * The context is ignored, unlike the Baidu SDK, which starts its service with it.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        String setting = System.getProperty("stub.location");
        BDLocation location;
        if (setting == null) {
            location = new BDLocation(BDLocation.TypeCriteriaException, 0, 0);
        } else {
            String[] position = setting.split(",");
            location = new BDLocation(BDLocation.TypeGpsLocation, Double.parseDouble(position[0].trim()),
                    Double.parseDouble(position[1].trim()));
        }
        handler.post(() -> {
            if (started) {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        // Only drops a fix not yet delivered; the Baidu client also stops its service.
        started = false;
    }
}
