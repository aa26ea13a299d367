/*
 * Robolectric tests that open the community bulletin list and the expired-bulletin list through
 * their routes in a FragmentLaunch host, against a stub server whose list answers are built from
 * PAGE. They read each list request's JSON body to check the page size, publish status, namespace
 * and page anchor. They also check that pages land in BulletinCache, that a refresh starts again
 * from the first page, and that the footer shows the end of the list or an error. A last test
 * shows that both lists load again when their view is rebuilt from the back stack.
 */
package com.taltevo.android.vendor.module.announcement;

import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.testing.ActivityRule;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.customsp.rest.announcement.AnnouncementPublishStatus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community bulletin list and the expired bulletins, each opened by its route in the fragment host. */
@RunWith(RobolectricTestRunner.class)
public class BulletinListTest {
    static final String LIST = "/customsp/announcement/listAnnouncement";
    /**
     * The %d is the id of the single bulletin, and the %s is either ",\"nextPageAnchor\":5" when
     * more pages follow or empty for the last page.
     */
    static final String PAGE = "{\"errorCode\":200,\"response\":{\"announcements\":["
            + "{\"id\":%d,\"subject\":\"Water off\",\"content\":\"Tomorrow 9-12\"}]%s}}";
    static final String FAILED = "{\"errorCode\":500,\"errorDescription\":\"Busy\"}";

    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public ActivityRule screens = new ActivityRule();

    /**
     * A plain activity that exists only to call Router; the intent it starts is then run through
     * the activity rule.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);

    /** Opens the route's list; the rule closes it after the test, so that its list leaves the app's events. */
    static FragmentLaunch open(ActivityRule screens, Activity host, String path, String title) {
        // Community 9 and the display name go in as route parameters; the name becomes the screen
        // title, and a null name on the history route gives that screen's own title.
        Router.open(new Route.Builder(host).path(path).withParam("communityId", 9).withParam("displayName", title).build());
        return screens.start(FragmentLaunch.class, shadowOf(host).getNextStartedActivity());
    }

    /**
     * Waits until the server holds more than index list requests, then parses the request at that
     * index as a JSON object, so body(1) is the second page request.
     */
    private JsonObject body(int index) {
        idleUntil(() -> rule.server.getRequests(LIST).size() > index);
        return JsonParser.parseString(rule.server.getRequests(LIST).get(index).body).getAsJsonObject();
    }

    @Test
    public void bulletinListPagesFromTheServerIntoTheCacheAndStopsAtTheEnd() {
        // The first answer names anchor 5; the first request has no anchor, asks for 8 published
        // bulletins in namespace 1, and its bulletin 1 is cached.
        rule.server.put(LIST, String.format(PAGE, 1, ",\"nextPageAnchor\":5"));
        FragmentLaunch screen = open(screens, host, "bulletin/index", "News");
        assertEquals("News", screen.getTitle().toString());
        JsonObject first = body(0);
        assertEquals(8, first.get("pageSize").getAsInt());
        assertEquals(AnnouncementPublishStatus.PUBLISHED.getCode().intValue(), first.get("publishStatus").getAsInt());
        assertEquals(1, first.get("namespaceId").getAsInt());
        assertFalse(first.has("pageAnchor"));
        idleUntil(() -> BulletinCache.get(RuntimeEnvironment.getApplication(), 1) != null);
        assertEquals("Water off", BulletinCache.get(RuntimeEnvironment.getApplication(), 1).getAnnouncementDTO().getSubject());

        BulletinFragment list = (BulletinFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The second answer has no next anchor, so the footer reaches TheEnd; a further loadData
        // then sends nothing, which keeps the request count at 2.
        rule.server.put(LIST, String.format(PAGE, 2, ""));
        list.loadData();
        assertEquals(5, body(1).get("pageAnchor").getAsLong());
        idleUntil(() -> list.footer.getState() == LoadingFooter.State.TheEnd);
        list.loadData();
        idleUntil(() -> list.footer.getState() == LoadingFooter.State.TheEnd);
        assertEquals(2, rule.server.getRequests(LIST).size());

        // A refresh asks again without an anchor, and its answer replaces the cache: bulletin 1 is
        // gone and bulletin 2 is there.
        list.onRefresh();
        assertFalse(body(2).has("pageAnchor"));
        idleUntil(() -> list.footer.getState() == LoadingFooter.State.TheEnd);
        assertNull(BulletinCache.get(RuntimeEnvironment.getApplication(), 1));
        assertNotNull(BulletinCache.get(RuntimeEnvironment.getApplication(), 2));

        // A failed answer on refresh leaves the footer in its Error state.
        rule.server.put(LIST, FAILED);
        list.onRefresh();
        idleUntil(() -> list.footer.getState() == LoadingFooter.State.Error);
    }

    @Test
    public void expiredBulletinsAskForTheExpiredOnesTenAPage() {
        rule.server.put(LIST, String.format(PAGE, 3, ""));
        FragmentLaunch screen = open(screens, host, "bulletin/history", null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bulletin_history_notice), screen.getTitle().toString());
        JsonObject first = body(0);
        // The history list asks for 10 expired bulletins a page instead of 8 published ones.
        assertEquals(10, first.get("pageSize").getAsInt());
        assertEquals(AnnouncementPublishStatus.EXPIRED.getCode().intValue(), first.get("publishStatus").getAsInt());
        idleUntil(() -> BulletinCache.get(RuntimeEnvironment.getApplication(), 3) != null);

        BulletinHistoryFragment list = (BulletinHistoryFragment) screen.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> list.loadingFooter.getState() == LoadingFooter.State.TheEnd);
        rule.server.put(LIST, FAILED);
        list.onRefresh();
        idleUntil(() -> list.loadingFooter.getState() == LoadingFooter.State.Error);
    }

    @Test
    public void aListWhoseViewIsRebuiltFromTheBackStackLoadsAgain() {
        for (String path : new String[]{"bulletin/index", "bulletin/history"}) {
            rule.server.put(LIST, String.format(PAGE, 4, ""));
            // The request count before opening makes body(asked) the first load of this route and
            // body(asked + 1) the load after the view is rebuilt.
            int asked = rule.server.getRequests(LIST).size();
            FragmentLaunch screen = open(screens, host, path, "News");
            body(asked);
            // Replacing the list with an empty fragment on the back stack and then popping it
            // rebuilds the list's view, which must send one more list request.
            screen.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new Fragment()).addToBackStack(null).commit();
            screen.getSupportFragmentManager().executePendingTransactions();
            screen.getSupportFragmentManager().popBackStackImmediate();
            body(asked + 1);
        }
    }
}
