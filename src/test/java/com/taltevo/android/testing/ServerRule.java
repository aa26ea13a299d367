/*
 * Gives each test a fresh StubServer and saves its base URL in the app's network preferences under
 * KEY_SERVER_BASE before the test; after() stops the server. Tests set answers by path with
 * server.put and read the recorded requests with getRequests. Robolectric runs the main looper
 * only when asked, so idleUntil and idleFor keep draining it while real time passes, until the
 * replies the test waits for have been handled.
 */
package com.taltevo.android.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.stub.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the stand-in server for a test and points the app at it. */
public class ServerRule extends ExternalResource {
    /**
     * Null until before() runs, and replaced for every test.
     */
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        NetworkSdkPreferences.saveString(RuntimeEnvironment.getApplication(), NetworkSdkPreferences.KEY_SERVER_BASE,
                server.getBaseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive on it. */
    public static void idleUntil(BooleanSupplier condition) {
        // Ten seconds of wall-clock time. The condition is checked first, so one that already
        // holds returns after a single idle, with no sleep.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets real time pass between idles, and an interrupt is turned
                // into a test failure.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever the step that made the condition true has just posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for the given real time, so that what would still come has the time to. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition is only the clock: idleFor(200) loops roughly 40 times of about 5 ms each,
        // idling the looper on every pass.
        idleUntil(() -> System.currentTimeMillis() > end);
    }
}
