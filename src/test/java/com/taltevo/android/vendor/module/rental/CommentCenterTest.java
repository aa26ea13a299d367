/*
 * Tests the comment success page, the comment center's waiting list and the check made before
 * commenting, against the rule's recording server. Each test seeds an answer for a path and starts
 * a screen through a plain host activity. It then builds the intent the host captured into a real,
 * set-up activity. It checks both what the screen shows and the JSON bodies the screen posted,
 * read back through body, which waits until the indexed request exists. A later put on the same
 * path replaces the answer that later requests get, so a test swaps an answer just before the
 * action that should read it.
 */
package com.taltevo.android.vendor.module.rental;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.module.rental.activity.CommentActivity;
import com.taltevo.android.vendor.module.rental.activity.CommentCenterActivity;
import com.taltevo.android.vendor.module.rental.activity.CommentSuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The comment success page, the comment center and its waiting list, and the check before commenting. */
@RunWith(RobolectricTestRunner.class)
public class CommentCenterTest {
    /**
     * Both tabs' lists are requested on this path and are told apart by the status field of the
     * body: 0 for the waiting list and 1 for the second tab.
     */
    private static final String LIST = "/customsp/rentalv2/getUserEvaluations";
    private static final String FIND = "/customsp/rentalv2/findEvaluationByOrderId";
    /**
     * One page of two waiting evaluations for resource type 9. The %s slot either takes
     * ,"nextPageAnchor":2 to say another page follows, or is left empty to mark the last page.
     */
    private static final String PAGE = "{\"errorCode\":200,\"response\":{\"evaluations\":["
            + "{\"orderId\":11,\"status\":0,\"order\":{\"siteName\":\"Room A\",\"resourceTypeId\":9}},"
            + "{\"orderId\":12,\"status\":0,\"order\":{\"siteName\":\"Room B\",\"resourceTypeId\":9}}]%s}}";

    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The host only gives actionActivity a real context; its shadow returns the intents started
     * from it, and null once none is left.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);

    /**
     * Starts the center for resource type 9 on the given tab type, then creates, starts and
     * resumes the captured intent so that its first list load begins.
     */
    private CommentCenterActivity openCenter(int type) {
        CommentCenterActivity.actionActivity(host, 9L, type);
        return Robolectric.buildActivity(CommentCenterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private JsonObject body(String path, int index) {
        // Waits until more than index requests are recorded on the path, so index 1 waits for the
        // second request.
        idleUntil(() -> rule.server.getRequests(path).size() > index);
        return JsonParser.parseString(rule.server.getRequests(path).get(index).body).getAsJsonObject();
    }

    @Test
    public void successPageOpensTheCommentCenterOnItsSecondTabOrCloses() {
        CommentSuccessActivity.actionActivity(host, 9L);
        CommentSuccessActivity success = Robolectric.buildActivity(CommentSuccessActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        success.findViewById(R.id.btn_view_comments).performClick();
        assertTrue(success.isFinishing());
        Intent center = shadowOf(host).getNextStartedActivity();
        CommentCenterActivity activity = Robolectric.buildActivity(CommentCenterActivity.class, center).setup().get();
        // The intent built by the success page selects the second tab, which is pager index 1.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.pager)).getCurrentItem());
        // anyMatch lets the check pass whatever other list requests came first, as long as one
        // asks for status 1 of resource type 9.
        idleUntil(() -> rule.server.getRequests(LIST).stream()
                .anyMatch(r -> r.body.contains("\"resourceTypeId\":9") && r.body.contains("\"status\":1")));

        CommentSuccessActivity.actionActivity(host, 9L);
        success = Robolectric.buildActivity(CommentSuccessActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The order-detail button only closes the page: nothing is started, so the next intent is
        // null.
        success.findViewById(R.id.btn_view_order_detail).performClick();
        assertTrue(success.isFinishing());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void waitingListPagesUntilNoAnchorIsLeft() {
        rule.server.put(LIST, String.format(PAGE, ",\"nextPageAnchor\":2"));
        CommentCenterActivity activity = openCenter(0);
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        // The first load carries namespace 1, the resource type and status 0 but no pageNum,
        // because no anchor has been received yet.
        JsonObject first = body(LIST, 0);
        assertEquals(1, first.get("namespaceId").getAsInt());
        assertEquals(9, first.get("resourceTypeId").getAsLong());
        assertEquals(0, first.get("status").getAsInt());
        assertFalse(first.has("pageNum"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // The answer is switched before loading more, so the second page is also the last one.
        rule.server.put(LIST, String.format(PAGE, ""));
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh_layout);
        // autoLoadMore returns true while another page can be loaded, and the request it starts
        // sends the previous answer's anchor, 2, as pageNum.
        assertTrue(refresh.autoLoadMore());
        assertEquals(2, body(LIST, 1).get("pageNum").getAsInt());
        // The second page is appended rather than replacing the first: 2 + 2 = 4 rows.
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // After a page without an anchor, no further load can start.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void waitingListShowsEmptyErrorAndNetworkStates() {
        rule.server.put(LIST, "{\"errorCode\":200,\"response\":{\"evaluations\":[]}}");
        CommentCenterActivity activity = openCenter(0);
        // An empty list hides the refresh layout. Also waiting for the loading text to go means
        // the final state is checked, and that state has no retry button.
        idleUntil(() -> activity.findViewById(R.id.smart_refresh_layout).getVisibility() == View.GONE
                && !shownTexts(activity).contains(app.getString(com.taltevo.android.R.string.ui_progress_loading)));
        assertFalse(shownTexts(activity).contains(app.getString(R.string.retry)));

        // A non-200 errorCode shows the server's errorDescription together with a retry button.
        rule.server.put(LIST, "{\"errorCode\":500,\"errorDescription\":\"Server busy\"}");
        CommentCenterActivity failed = openCenter(0);
        idleUntil(() -> shownTexts(failed).contains("Server busy"));
        assertTrue(shownTexts(failed).contains(app.getString(R.string.retry)));

        // With the server stopped, the request fails at the network level, which shows the
        // blocked-network message instead of a server text.
        rule.server.stop();
        CommentCenterActivity offline = openCenter(0);
        idleUntil(() -> shownTexts(offline).contains(app.getString(com.taltevo.android.R.string.ui_progress_network_blocked)));
    }

    @Test
    public void commentButtonChecksTheEvaluationBeforeOpeningTheCommentScreen() {
        rule.server.put(LIST, String.format(PAGE, ""));
        rule.server.put(FIND, "{\"errorCode\":200,\"response\":{\"orderId\":12,\"status\":0}}");
        CommentCenterActivity activity = openCenter(0);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list at a real size creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_comment).performClick();
        // The check posts only the clicked row's orderId, which is 12 for the second row.
        assertEquals(12, body(FIND, 0).get("orderId").getAsLong());
        // Status 0 in the check's answer lets the center finish and start the comment screen.
        idleUntil(activity::isFinishing);
        assertEquals(CommentActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        rule.server.put(FIND, "{\"errorCode\":200,\"response\":{\"orderId\":11,\"status\":1}}");
        CommentCenterActivity again = openCenter(0);
        RecyclerView list2 = again.findViewById(R.id.recycler_view);
        idleUntil(() -> list2.getAdapter().getItemCount() == 2);
        list2.measure(0, 0);
        list2.layout(0, 0, 1000, 2000);
        // This time the check answers with status 1, so the center shows a message and stays open
        // instead of moving to the comment screen.
        list2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_comment).performClick();
        idleUntil(() -> rule.server.getRequests(FIND).size() == 2);
        idleUntil(() -> shownTexts(again).contains("stvNqeT7vs3iqebBstrrqNLZ"));
        assertFalse(again.isFinishing());
    }
}
