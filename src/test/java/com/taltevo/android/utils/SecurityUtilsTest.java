/*
 * Checks SecurityUtils under Robolectric: antiDebug must leave the process alive unless the
 * application info carries the debuggable flag, and getSignature must return the hash code of a
 * package's signature, or zero for a package that is not installed.
 */
package com.taltevo.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SecurityUtilsTest {

    @Test
    public void debuggableAppKillsItself() {
        Application app = RuntimeEnvironment.getApplication();
        SecurityUtils.antiDebug(app);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // The flag is set on the same ApplicationInfo the app reports, which turns the second call
        // into the killing case; the first call shows a default test app stays alive.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        SecurityUtils.antiDebug(app);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void signatureHashOfAPackage() {
        Application app = RuntimeEnvironment.getApplication();
        Signature signature = new Signature("0a1b2c3d");
        // The shadow package manager hands back its mutable package info, so the signature placed
        // here is what a lookup of the app's own package sees.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};

        assertEquals(signature.hashCode(), SecurityUtils.getSignature(app, app.getPackageName()));
        assertEquals(0, SecurityUtils.getSignature(app, "no.such.package"));
    }
}
