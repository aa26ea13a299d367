/*
 * Checks the minutes search screen against the fake server. Typing a keyword sends
 * listMyMeetingRecords with the organization id given to actionActivity, load-more asks for the
 * next page and appends its rows, and tapping a row opens the minutes detail. open builds the
 * screen for organization 5 before each test. search(index) reads the body of the index-th
 * recorded request, so the tests count requests across the whole test.
 */
package com.taltevo.android.vendor.module.meeting;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingMinutesDetailActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingMinutesSearchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinutesSearchTest {
    private static final String SEARCH = "/officeauto/meeting/listMyMeetingRecords";

    @Rule
    public ServerRule rule = new ServerRule();

    private final Activity host = Robolectric.setupActivity(Activity.class);
    private OAMeetingMinutesSearchActivity activity;
    private RecyclerView list;

    @Before
    public void open() {
        OAMeetingMinutesSearchActivity.actionActivity(host, 5L);
        activity = Robolectric.buildActivity(OAMeetingMinutesSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        list = activity.findViewById(R.id.rv_oa_meeting_minutes);
    }

    /**
     * Waits until at least index + 1 search requests exist, then parses the one at index; index 0
     * is the first search.
     */
    private JsonObject search(int index) {
        idleUntil(() -> rule.server.getRequests(SEARCH).size() > index);
        return JsonParser.parseString(rule.server.getRequests(SEARCH).get(index).body).getAsJsonObject();
    }

    @Test
    public void searchesMyMinutesPageByPageAndOpensOne() {
        rule.server.put(SEARCH, "{\"errorCode\":200,\"response\":{\"dtos\":[{\"id\":3,\"meetingSubject\":\"Budget\",\"content\":\"budget agreed\"},"
                + "{\"id\":4,\"meetingSubject\":\"Hiring\",\"content\":\"budget for two\"}],\"nextPageOffset\":2}}");
        ((EditText) activity.findViewById(R.id.et_search_plate)).setText("budget");
        // Typing alone starts a search, and the first page is pageOffset 1.
        JsonObject first = search(0);
        assertEquals(5, first.get("organizationId").getAsLong());
        assertEquals("budget", first.get("keyWords").getAsString());
        assertEquals(1, first.get("pageOffset").getAsInt());
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // This page has no nextPageOffset. It is put before autoLoadMore so the load-more request
        // gets it.
        rule.server.put(SEARCH, "{\"errorCode\":200,\"response\":{\"dtos\":[{\"id\":5,\"meetingSubject\":\"Q3\",\"content\":\"budget\"}]}}");
        ((SmartRefreshLayout) activity.findViewById(R.id.srl_oa_meeting_minutes)).autoLoadMore();
        // The load-more request asks for pageOffset 2, the nextPageOffset the first reply gave.
        assertEquals(2, search(1).get("pageOffset").getAsInt());
        // The new row is appended to the two already shown, giving 3.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(shownTexts(activity).contains("Hiring"));

        // Position 1 is the Hiring row with id 4, which becomes the detail's meetingRecordId
        // extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OAMeetingMinutesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getLongExtra("meetingRecordId", 0));
    }

    @Test
    public void saysSoWhenNothingIsFoundAndClearsOnAnEmptyKeyword() {
        rule.server.put(SEARCH, "{\"errorCode\":200,\"response\":{\"dtos\":[]}}");
        EditText keyword = activity.findViewById(R.id.et_search_plate);
        keyword.setText("zzz");
        search(0);
        idleUntil(() -> shownTexts(activity).contains(activity.getString(R.string.oa_meeting_no_minutes)));

        // Clearing the keyword sends no request, so the count stays at the 1 from zzz, and the
        // list is emptied.
        keyword.setText("");
        assertEquals(1, rule.server.getRequests(SEARCH).size());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
