/*
 * Opens the topic chooser for a result from a plain host activity, with the hot-and-recent list
 * and the search list served by the fake server. The tests tap a label or the no-topic control and
 * read the result code and intent the chooser sets. The tests also drive the search box and its
 * SmartRefreshLayout through a full page, a failed page, a short last page and an empty result.
 */
package com.taltevo.android.vendor.modual.communityforum;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.R;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicChooseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Choosing a forum topic: recent and hot topics, the search with its pages, and what is handed back. */
@RunWith(RobolectricTestRunner.class)
public class TopicChooseActivityTest {
    private static final String HOT = "/customsp/forum/topicHotAndRecentlyUsedList";
    private static final String SEARCH = "/customsp/forum/topicSearchList";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * A field initialiser, so each test method gets its own host.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);

    private TopicChooseActivity open() {
        // Starts the chooser with request code 7. The started intent is then built into the real
        // activity.
        TopicChooseActivity.Companion.actionForResultActivity(host, 7);
        return Robolectric.buildActivity(TopicChooseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Builds a list reply of count topics numbered from from. For example, page(20, 3) gives ids
     * 20, 21 and 22, named Topic 20 to Topic 22.
     */
    private static String page(int from, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            list.append(i == from ? "" : ",").append("{\"id\":").append(i).append(",\"name\":\"Topic ").append(i).append("\"}");
        }
        return "{\"errorCode\":200,\"response\":{\"list\":[" + list + "]}}";
    }

    @Test
    public void showsRecentAndHotTopicsAndHandsBackTheOneTapped() {
        rule.server.put(HOT, "{\"errorCode\":200,\"response\":{\"recentlyUsedList\":[{\"id\":1,\"name\":\"Parking\"}],"
                + "\"hotList\":[{\"id\":2,\"name\":\"Gym\",\"description\":\"Open late\"}]}}");
        TopicChooseActivity activity = open();
        idleUntil(() -> shownTexts(activity).contains("Gym"));
        assertTrue(shownTexts(activity).contains("Parking"));

        LabelsView labels = activity.findViewById(R.id.labels);
        // The first label is Parking, so recently used topics come before hot ones.
        labels.getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent data = shadow.getResultIntent();
        // The result carries one extra whose key the test does not name, so it reads the first key
        // and expects the topic as JSON.
        String json = data.getExtras().getString(data.getExtras().keySet().iterator().next());
        assertTrue(json.contains("\"name\":\"Parking\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTopicFinishesWithoutDataAndAFailedLoadOffersRetry() {
        // A failed load must show the server's description along with a retry control.
        rule.server.put(HOT, "{\"errorCode\":500,\"errorDescription\":\"Busy\"}");
        TopicChooseActivity activity = open();
        idleUntil(() -> shownTexts(activity).contains("Busy"));
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.retry)));

        // Choosing no topic still finishes with RESULT_OK, but with no result intent at all.
        activity.findViewById(R.id.tv_not_relevance_topic).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void searchPagesUntilAShortPageAndAFailedPageCanBeAskedAgain() {
        // A full first page of 20 results.
        rule.server.put(SEARCH, page(0, 20));
        TopicChooseActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_search)).setText("gym");
        // Typing shows the search container and starts the search.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_search_container).getVisibility());
        RecyclerView results = activity.findViewById(R.id.rv_search_topic);
        idleUntil(() -> results.getAdapter().getItemCount() == 20);
        assertTrue(rule.server.getRequests(SEARCH).get(0).body.contains("\"keyword\":\"gym\""));

        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh_layout);
        // The next page fails. The test waits for the second request and for loading to stop, and
        // the list keeps its 20 rows.
        rule.server.put(SEARCH, "{\"errorCode\":500,\"errorDescription\":\"Busy\"}");
        assertTrue(refresh.autoLoadMore());
        idleUntil(() -> rule.server.getRequests(SEARCH).size() == 2);
        idleUntil(() -> refresh.getState() != com.scwang.smartrefresh.layout.constant.RefreshState.Loading);

        rule.server.put(SEARCH, page(20, 3));
        assertTrue(refresh.autoLoadMore());
        idleUntil(() -> results.getAdapter().getItemCount() == 23);
        // The third request retries after the failure and asks for pageNo 1, so the failed page
        // did not move the page number on.
        assertTrue(rule.server.getRequests(SEARCH).get(2).body.contains("\"pageNo\":1"));
        // Three results is fewer than the page size of 20, so no further page is loaded.
        assertFalse(refresh.autoLoadMore());

        // A new keyword with an empty result shows the no-content view.
        rule.server.put(SEARCH, "{\"errorCode\":200,\"response\":{\"list\":[]}}");
        ((EditText) activity.findViewById(R.id.et_search)).setText("none");
        idleUntil(() -> activity.findViewById(R.id.tv_search_no_content).getVisibility() == View.VISIBLE);
    }
}
