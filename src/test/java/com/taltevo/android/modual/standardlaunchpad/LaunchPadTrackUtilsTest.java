/*
 * Checks that each LaunchPadTrackUtils helper sends a behaviour event to the tracking endpoint of
 * the fake server, and which fields its JSON body carries. Events are read back by position, so
 * the test relies on each call posting exactly one request in call order, and on the call with a
 * null AppDTO posting none.
 */
package com.taltevo.android.modual.standardlaunchpad;

import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.AppDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchPadTrackUtilsTest {
    private static final String TRACK = "/userBehavior/addUserBehaviorDetail";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Waits until more than index tracking requests exist, then parses the one at that index.
     */
    private JsonObject event(int index) {
        idleUntil(() -> rule.server.getRequests(TRACK).size() > index);
        return JsonParser.parseString(rule.server.getRequests(TRACK).get(index).body).getAsJsonObject();
    }

    @Test
    public void recordsTheLaunchpadsEvents() {
        // The int event number 5 is sent as the string "5", the exposure is eventBigType 3, and
        // the last argument comes back as productFormType.
        LaunchPadTrackUtils.trackComponentExpose("Shop", 7L, 5, 2);
        JsonObject expose = event(0);
        assertEquals("5", expose.get("eventNo").getAsString());
        assertEquals(7, expose.get("appId").getAsLong());
        assertEquals(3, expose.get("eventBigType").getAsInt());
        assertEquals(2, expose.get("productFormType").getAsInt());

        // The null app sends nothing, so the next click is event 1. Its appId of 8 is sent as the
        // string additionalIdentifier, next to the app's name and moduleId.
        LaunchPadTrackUtils.trackItemClick((AppDTO) null, 2);
        LaunchPadTrackUtils.trackItemClick(GsonHelper.fromJson("{\"appId\":8,\"name\":\"Tea\",\"moduleId\":40}", AppDTO.class), 1);
        JsonObject click = event(1);
        assertEquals("Tea", click.get("title").getAsString());
        assertEquals(40, click.get("moduleId").getAsLong());
        assertEquals("8", click.get("additionalIdentifier").getAsString());
        assertEquals(2, click.get("eventBigType").getAsInt());

        // A page view is eventBigType 1, and passing 0 as the last argument yields a
        // sourcePageFlag of 1.
        LaunchPadTrackUtils.trackPageViewEvent("Home", "page-1", 0);
        JsonObject view = event(2);
        assertEquals("page-1", view.get("pageId").getAsString());
        assertEquals(1, view.get("eventBigType").getAsInt());
        assertEquals(1, view.get("sourcePageFlag").getAsInt());

        // Banner clicks and exposures use the same big types as component clicks (2) and exposures
        // (3). A bulletin exposure carries its title but no appId.
        LaunchPadTrackUtils.trackBannerClick("Ads", 2);
        assertEquals(2, event(3).get("eventBigType").getAsInt());
        LaunchPadTrackUtils.trackBannerItemExposure("Ads", 2);
        assertEquals(3, event(4).get("eventBigType").getAsInt());
        LaunchPadTrackUtils.trackBulletinContentExposure("News", 2);
        assertEquals("News", event(5).get("title").getAsString());
        assertFalse(event(5).has("appId"));
    }
}
