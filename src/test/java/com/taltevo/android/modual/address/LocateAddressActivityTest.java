/*
 * The test instance subscribes to Address events on the default EventBus for each test and
 * collects them in chosen. open starts the activity through actionActivity, the way callers do,
 * and lays out its list so that rows exist to click. One test feeds a device location and checks
 * that clicking it posts that address and closes the screen. The other opens an address only to
 * look at, and checks that a click does nothing.
 */
package com.taltevo.android.modual.address;

import static com.taltevo.android.testing.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.modual.address.model.Address;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocateAddressActivityTest {
    private final List<Address> chosen = new ArrayList<>();

    @Subscribe
    public void onAddress(Address address) {
        chosen.add(address);
    }

    @Before
    public void setUp() {
        // Registering in setUp and unregistering in tearDown keeps one test's instance from
        // receiving another test's events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private LocateAddressActivity open(Bundle bundle, boolean lookOnly) {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        LocateAddressActivity.actionActivity(opener, bundle, lookOnly);
        // The activity is built from the intent that actionActivity started, so it gets the same
        // extras real callers pass.
        Intent started = shadowOf(opener).getNextStartedActivity();
        LocateAddressActivity activity = Robolectric.buildActivity(LocateAddressActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_address);
        // Without measure and layout the RecyclerView has no child views, and getChildAt(0) would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return activity;
    }

    @Test
    public void choosingTheDevicesPositionPostsItAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted and a GPS fix simulated before opening, so the activity can
        // find the position when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        shadowOf(manager).simulateLocation(location);

        LocateAddressActivity activity = open(LocateAddressActivity.buildBundle(null, null), false);
        // Coordinates are shown with six decimal places.
        assertTrue(shownTexts(activity).contains("31.200000, 121.500000"));
        ((RecyclerView) activity.findViewById(R.id.rv_address)).getChildAt(0).performClick();
        assertEquals(1, chosen.size());
        assertEquals(31.2, chosen.get(0).getLatitude(), 0);
        assertEquals(121.5, chosen.get(0).getLongitude(), 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openedToLookItShowsTheGivenAddressWithoutAChoice() {
        // With lookOnly set to true the given name and address are shown, and a click neither
        // posts anything nor closes the screen.
        LocateAddressActivity activity = open(LocateAddressActivity.buildBundle("1 Harbour Road", "Tower", 31.2, 121.5), true);
        String texts = shownTexts(activity);
        assertTrue(texts.contains("Tower"));
        assertTrue(texts.contains("1 Harbour Road"));
        ((RecyclerView) activity.findViewById(R.id.rv_address)).getChildAt(0).performClick();
        assertTrue(chosen.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
