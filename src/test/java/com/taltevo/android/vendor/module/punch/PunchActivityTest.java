/*
 * Runs the punch screen against the fake server. The position is read from the stub.location
 * system property, and the Wi-Fi connection is set on the shadow WifiManager. open puts the punch
 * address rules, starts the screen for enterprise 7 and waits until iv_icon is in the layout.
 * shows waits for a status text to appear, and punch clicks the punch button and then waits for
 * both the punchClock request and the success toast. clearPosition removes stub.location after
 * each test, so a position cannot leak into the Wi-Fi test, which sets none.
 */
package com.taltevo.android.vendor.module.punch;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** The punch screen: its status area by position or designated Wi-Fi, and punching the clock from it. */
@RunWith(RobolectricTestRunner.class)
public class PunchActivityTest {
    private static final String ADDRESSES = "/techpark/punch/listPunchSupportiveAddress";
    private static final String PUNCH = "/techpark/punch/punchClock";
    /**
     * Reply template whose %s takes the rule fields; an empty fill gives a success reply with no
     * places and no Wi-Fi.
     */
    private static final String RULES = "{\"errorCode\":200,\"response\":{%s}}";
    /**
     * One place with a distance of 200 and one designated Wi-Fi access point.
     */
    private static final String PLACE_AND_WIFI = String.format(RULES, "\"geoPoints\":[{\"latitude\":22.5431,"
            + "\"longitude\":114.0579,\"distance\":200}],\"wifis\":[{\"macAddress\":\"AA:BB:CC:DD:EE:01\"}]");

    @Rule
    public ServerRule rule = new ServerRule();

    private final Activity host = Robolectric.setupActivity(Activity.class);

    @After
    public void clearPosition() {
        System.clearProperty("stub.location");
    }

    private PunchActivity open(String rules) {
        rule.server.put(ADDRESSES, rules);
        PunchActivity.actionActivity(host, 7L);
        PunchActivity activity = Robolectric.buildActivity(PunchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> activity.findViewById(R.id.iv_icon) != null);
        return activity;
    }

    private String shows(Activity activity, int text) {
        idleUntil(() -> shownTexts(activity).contains(activity.getString(text)));
        return shownTexts(activity);
    }

    /**
     * A second of main-looper time passes before the click, the same spacing the participant tests
     * use between taps.
     */
    private JsonObject punch(PunchActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_punch).performClick();
        idleUntil(() -> !rule.server.getRequests(PUNCH).isEmpty());
        // Waiting for the toast as well as the request means the reply has been handled before the
        // body is read.
        idleUntil(() -> activity.getString(R.string.oa_punch_success).equals(ShadowToast.getTextOfLatestToast()));
        return JsonParser.parseString(rule.server.getRequests(PUNCH).get(0).body).getAsJsonObject();
    }

    @Test
    public void punchesWithinTheDistanceOfAPunchPlace() {
        // This position is 0.0009 degrees of latitude north of the place, about 100 m at roughly
        // 111 km per degree, so it lies inside the 200 distance.
        System.setProperty("stub.location", "22.5440,114.0579");
        PunchActivity activity = open(PLACE_AND_WIFI);
        // The address rules are requested for enterprise 7, the id given to actionActivity.
        assertEquals(7, JsonParser.parseString(rule.server.getRequests(ADDRESSES).get(0).body).getAsJsonObject()
                .get("enterpriseId").getAsLong());
        shows(activity, R.string.oa_punch_in_the_punch_line_tip);
        JsonObject body = punch(activity);
        assertEquals(7, body.get("enterpriseId").getAsLong());
        // The punch carries the stub position unchanged.
        assertEquals(22.5440, body.get("latitude").getAsDouble(), 1e-9);
        assertEquals(114.0579, body.get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void punchesOnTheDesignatedWifiWhenNoPositionIsFound() {
        // No stub.location is set here, so only the connected access point can place the user.
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The BSSID is lower case while the rule lists it in upper case. The screen is expected to
        // match them anyway and to send the device's own form in wifiMac.
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:01");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        PunchActivity activity = open(PLACE_AND_WIFI);
        shows(activity, R.string.oa_punch_in_the_punch_line_tip);
        assertEquals("aa:bb:cc:dd:ee:01", punch(activity).get("wifiMac").getAsString());
    }

    @Test
    public void outOfRangeOrWithoutRulesTheClockIsNotPunched() {
        // This position is 0.01 degrees north, about 1.1 km from the place and well beyond 200,
        // and no Wi-Fi connection is set.
        System.setProperty("stub.location", "22.5531,114.0579");
        PunchActivity activity = open(PLACE_AND_WIFI);
        shows(activity, R.string.oa_punch_allow_positioning_tip);
        assertFalse(shownTexts(activity).contains(activity.getString(R.string.oa_punch_in_the_punch_line_tip)));
        // Punching out of range only shows a toast; the last assertion confirms that no punchClock
        // request is made.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_punch).performClick();
        assertEquals(activity.getString(R.string.oa_punch_not_in_the_clocking_range), ShadowToast.getTextOfLatestToast());

        // Rules with no places and no Wi-Fi show the no-rules tip. So does a place with no Wi-Fi
        // list, with the position still 0.0531 degrees north and 0.0579 degrees east of it.
        shows(open(String.format(RULES, "")), R.string.oa_punch_no_clocking_rules_tip);
        shows(open(String.format(RULES, "\"geoPoints\":[{\"latitude\":22.5,\"longitude\":114.0,\"distance\":200}]")),
                R.string.oa_punch_no_clocking_rules_tip);
        assertTrue(rule.server.getRequests(PUNCH).isEmpty());
    }
}
