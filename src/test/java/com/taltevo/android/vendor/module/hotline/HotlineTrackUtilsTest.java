/*
 * Calls HotlineTrackUtils' five tracking methods and reads the five bodies posted to the user
 * behaviour path on ServerRule's fake server. The requests are sent asynchronously, so the test
 * waits for all five and then finds the page view by its title instead of relying on arrival
 * order. The page view must be a VIEW event with sourcePageFlag 0 and the normal page access type.
 * Every event must be an APP event with a productFormType, and the four clicks must be CLICK
 * events that carry no pageAccessType field at all.
 */
package com.taltevo.android.vendor.module.hotline;

import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The hotline page's events, each sent to the server as a user behaviour. */
@RunWith(RobolectricTestRunner.class)
public class HotlineTrackUtilsTest {
    /**
     * The one path that all five events are posted to.
     */
    private static final String TRACK = "/userBehavior/addUserBehaviorDetail";

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void pageViewAndEachClickAreRecorded() {
        HotlineTrackUtils.trackPageViewEvent("Hotline");
        HotlineTrackUtils.trackTelephoneButtonClickEvent("Call");
        HotlineTrackUtils.trackHouseKeeperButtonClickEvent("Housekeeper");
        HotlineTrackUtils.trackSelectOfficeLocationEvent("Office");
        HotlineTrackUtils.trackQaAreaButtonClick("Q&A");
        // Waits for all five requests, since they arrive after the calls return.
        idleUntil(() -> rule.server.getRequests(TRACK).size() == 5);
        List<JsonObject> events = rule.server.getRequests(TRACK).stream()
                .map(r -> JsonParser.parseString(r.body).getAsJsonObject()).collect(Collectors.toList());
        // Finds the page view by its title, so the checks do not depend on which request arrived
        // first.
        JsonObject view = events.stream().filter(e -> e.get("title").getAsString().equals("Hotline")).findFirst().get();
        assertEquals(UserBehaviorDetailEventBigType.VIEW.getCode().intValue(), view.get("eventBigType").getAsInt());
        assertEquals(0, view.get("sourcePageFlag").getAsInt());
        assertEquals(UserBehaviorDetailPageAccessType.NORMAL.getCode().intValue(), view.get("pageAccessType").getAsInt());
        for (JsonObject event : events) {
            assertEquals(UserBehaviorDetailEventType.APP.getCode().intValue(), event.get("eventType").getAsInt());
            assertFalse(event.get("productFormType").isJsonNull());
            // A reference comparison suffices because view was taken from this same list.
            if (event != view) {
                assertEquals(UserBehaviorDetailEventBigType.CLICK.getCode().intValue(), event.get("eventBigType").getAsInt());
                assertFalse(event.has("pageAccessType"));
            }
        }
    }
}
