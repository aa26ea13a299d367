/*
 * Opens a vote's detail fragment in FragmentLaunch, with the vote reply built from one JSON
 * template and served by the fake server. The tests check the options, casting a vote, the result
 * shares, a refused vote, and finished and suspended votes. Commenting is covered through
 * DynamicDetailFragmentTest's helpers, because the same comment box and the same comment and
 * upload paths are used. logOff clears the member status that the casting tests set.
 */
package com.taltevo.android.vendor.modual.communityforum;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.rest.organization.OrganizationMemberStatus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

/** A vote's page in the fragment host: its options, casting a vote, the results with their shares, and commenting. */
@RunWith(RobolectricTestRunner.class)
public class VoteDetailFragmentTest {
    private static final String GET = "/customsp/forum/voteGet";
    private static final String POLL = "/customsp/forum/votePoll";
    /**
     * A fixed end time, expected on screen as formatted by DateUtils.getTimeWithOutYearAndMillis.
     */
    private static final long END = 1709366400000L;
    /**
     * The five %d are, in order: voteStatus, isPolled, Red's voteCount, Blue's voteCount and
     * Blue's pollStatus. For example, format(VOTE, 1, 0, 1, 2, 0) is a vote in status 1, not yet
     * cast, with Red at 1 and Blue at 2.
     */
    private static final String VOTE = "{\"id\":8,\"subject\":\"Colour\",\"voteStatus\":%d,\"selectType\":1,\"isPolled\":%d,\"endTime\":" + END + ","
            + "\"joinCount\":3,\"itemList\":[{\"id\":1,\"content\":\"Red\",\"voteCount\":%d},"
            + "{\"id\":2,\"content\":\"Blue\",\"voteCount\":%d,\"pollStatus\":%d}]}";

    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void logOff() {
        OrganizationHelper.setMemberStatus(null);
    }

    private FragmentLaunch open(String vote) {
        // The GET reply is registered here, so every caller passes the vote body, and open waits
        // until the option Blue is shown.
        rule.server.put(GET, "{\"errorCode\":200,\"response\":" + vote + "}");
        Activity host = Robolectric.setupActivity(Activity.class);
        Bundle args = new Bundle();
        args.putLong(VoteDetailFragment.KEY_VOTE_ID, 8L);
        FragmentLaunch.launch(host, VoteDetailFragment.class.getName(), args);
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> shownTexts(activity).contains("Blue"));
        return activity;
    }

    @Test
    public void castsTheChosenOptionAndShowsTheResultsWithTiedHalvesAddingUpToAHundred() {
        OrganizationHelper.setMemberStatus(OrganizationMemberStatus.ACTIVE.getCode());
        FragmentLaunch activity = open(String.format(VOTE, 1, 0, 1, 2, 0));
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.num_people_vote_format, "3")));
        assertTrue(shownTexts(activity).contains(DateUtils.getTimeWithOutYearAndMillis(END)));
        // Submit stays disabled until an option is checked.
        assertFalse(activity.findViewById(R.id.stub_object_data_vote_details_submit).isEnabled());

        ViewGroup options = activity.findViewById(R.id.stub_object_data_vote_details_vote_item_layout);
        // Checks the second option, Blue, whose id is 2.
        options.getChildAt(1).findViewById(R.id.topic_editer_vote_item_check).performClick();
        assertTrue(activity.findViewById(R.id.stub_object_data_vote_details_submit).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The poll reply marks the vote as cast, with Red at 1 and Blue at 7.
        rule.server.put(POLL, "{\"errorCode\":200,\"response\":" + String.format(VOTE, 1, 1, 1, 7, 1) + "}");
        activity.findViewById(R.id.stub_object_data_vote_details_submit).performClick();
        // Red at 1 and Blue at 7 make 8 votes, giving 12.5% and 87.5%. These are shown as 13 and
        // 87, so the two tied halves still add up to 100.
        idleUntil(() -> shownTexts(activity).contains(activity.getString(R.string.forum_poll_vote_count, 7, 87)));
        // Only the checked option's id is sent.
        assertTrue(rule.server.getRequests(POLL).get(0).body.contains("\"itemIds\":[2]"));
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.forum_poll_vote_count, 1, 13)));
        // After a successful vote, submit is disabled again.
        assertFalse(activity.findViewById(R.id.stub_object_data_vote_details_submit).isEnabled());
    }

    @Test
    public void aFinishedVoteWithAnOptionWithoutACountShowsItAsNoVotes() {
        // A finished vote (status 2) with Red's count set to null.
        FragmentLaunch activity = open(String.format(VOTE, 2, 1, 0, 3, 1).replace("\"voteCount\":0", "\"voteCount\":null"));
        assertTrue(shownTexts(activity).contains("Red"));
        // A missing count is shown as 0 votes at 0%. Blue, holding all 3 votes, shows 100%.
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.forum_poll_vote_count, 0, 0)));
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.forum_poll_vote_count, 3, 100)));
    }

    @Test
    public void aRefusedVoteTurnsTheSubmitButtonOnAgain() {
        OrganizationHelper.setMemberStatus(OrganizationMemberStatus.ACTIVE.getCode());
        FragmentLaunch activity = open(String.format(VOTE, 1, 0, 1, 2, 0));
        ViewGroup options = activity.findViewById(R.id.stub_object_data_vote_details_vote_item_layout);
        options.getChildAt(0).findViewById(R.id.topic_editer_vote_item_check).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A refusal whose description is expected in a dialog.
        rule.server.put(POLL, "{\"errorCode\":10010,\"errorDescription\":\"Vote closed\"}");
        activity.findViewById(R.id.stub_object_data_vote_details_submit).performClick();
        idleUntil(() -> dialogTexts().contains("Vote closed"));
        // After the refusal, the user can submit again.
        assertTrue(activity.findViewById(R.id.stub_object_data_vote_details_submit).isEnabled());
    }

    @Test
    public void aHeldVoiceButtonSendsTheRecordingAsAnUploadedComment() {
        rule.server.put("/upload", DynamicDetailFragmentTest.UPLOADED);
        FragmentLaunch activity = open(String.format(VOTE, 1, 0, 1, 2, 0));
        // A single 2000 ms hold is sent as one audio comment, after one upload.
        DynamicDetailFragmentTest.holdVoice(activity, 2000);
        idleUntil(() -> rule.server.getRequests(DynamicDetailFragmentTest.ADD_COMMENT).size() == 1);
        assertEquals(1, rule.server.getRequests("/upload").size());
        String body = DynamicDetailFragmentTest.commentBodies(rule).get(0);
        assertTrue(body.contains("\"contentType\":\"audio\"") && body.contains("\"contentUri\":\"cs://file\""));
    }

    @Test
    public void sendsTwoPickedPicturesWithATextComment() throws IOException {
        rule.server.put("/upload", DynamicDetailFragmentTest.UPLOADED);
        FragmentLaunch activity = open(String.format(VOTE, 1, 0, 1, 2, 0));
        VoteDetailFragment fragment = (VoteDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.inputView.getEditText().setText("Look");
        DynamicDetailFragmentTest.pickTwoPictures(activity);
        assertEquals(2, fragment.inputView.getImages().size());
        activity.findViewById(R.id.btn_send).performClick();
        idleUntil(() -> rule.server.getRequests(DynamicDetailFragmentTest.ADD_COMMENT).size() == 3);
        assertEquals(2, rule.server.getRequests("/upload").size());
        List<String> bodies = DynamicDetailFragmentTest.commentBodies(rule);
        // The text comment goes out with the vote's id, 8, as its postId.
        assertTrue(bodies.stream().anyMatch(body -> body.contains("\"content\":\"Look\"") && body.contains("\"postId\":8")));
        assertEquals(2, bodies.stream().filter(body -> body.contains("\"contentType\":\"image\"")).count());
        // The shared check's expected counts of 3 comments and 2 uploads match the send just made.
        DynamicDetailFragmentTest.assertEmptyAfterSending(activity, fragment.inputView, rule);
    }

    @Test
    public void aSuspendedVoteSaysSo() {
        // A vote in status 3 opens a dialog saying it is suspended.
        open(String.format(VOTE, 3, 0, 1, 2, 0));
        assertTrue(dialogTexts().contains("This vote is suspended"));
    }
}
