/*
 * Opens a forum post's detail fragment inside FragmentLaunch against ServerRule's fake server,
 * where a reply is registered per path before the screen loads. open passes post id 5 and waits
 * until the post content is rendered. Each test then taps views and checks both the shown texts
 * and the request bodies the server recorded. The static helpers (holding the voice button,
 * picking two pictures, reading sent comments, checking an emptied comment box) are
 * package-visible because VoteDetailFragmentTest reuses them with the same comment box. logOff
 * clears the cached user and member status so that a signed-in test does not leak into the next
 * one.
 */
package com.taltevo.android.vendor.modual.communityforum;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleFor;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.testing.Screens;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.rest.organization.OrganizationMemberStatus;
import com.taltevo.rest.user.user.UserInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** A post's page in the fragment host: the post, its comments, commenting, likes, favourites and deleting. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailFragmentTest {
    /**
     * Server paths the fragment calls. ADD_COMMENT and UPLOADED are shared with
     * VoteDetailFragmentTest.
     */
    private static final String GET = "/customsp/forum/dynamicGet";
    private static final String COMMENTS = "/customsp/forum/commentList";
    static final String ADD_COMMENT = "/customsp/forum/commentAdd";
    static final String UPLOADED = "{\"errorCode\":200,\"response\":{\"uri\":\"cs://file\",\"url\":\"http://files/file\"}}";
    /**
     * The two %d fill likeFlag and likeCount. For example, format(POST, 1, 3) is a liked post with
     * three likes. createUid 9 equals the user id that likesFavoursAndDeletesTheUsersOwnPost signs
     * in with.
     */
    private static final String POST = "{\"errorCode\":200,\"response\":{\"id\":5,\"subject\":\"Hello\",\"content\":\"World\","
            + "\"createUid\":9,\"creatorInfo\":{\"nickName\":\"Ann\"},\"likeFlag\":%d,\"likeCount\":%d,\"favoriteCount\":1}}";

    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void logOff() {
        // Both caches are static and outlive the test instance, so they are reset after every
        // test.
        UserInfoCache.setUserInfo(null);
        OrganizationHelper.setMemberStatus(null);
    }

    /**
     * Blocks until "World", the post's content, is shown. Callers must therefore register the GET
     * reply before calling open.
     */
    private FragmentLaunch open() {
        Activity host = Robolectric.setupActivity(Activity.class);
        Bundle args = new Bundle();
        args.putLong(DynamicDetailFragment.KEY_POST_ID, 5L);
        FragmentLaunch.launch(host, DynamicDetailFragment.class.getName(), args);
        // Builds the FragmentLaunch from the intent that launch started, so the fragment class
        // name and its arguments arrive as the app would pass them.
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> shownTexts(activity).contains("World"));
        return activity;
    }

    private DynamicDetailFragment fragment(FragmentLaunch activity) {
        return (DynamicDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void showsThePostAndItsCommentsAndSendsATextComment() {
        // A post the user has not liked, with two likes.
        rule.server.put(GET, String.format(POST, 0, 2));
        rule.server.put(COMMENTS, "{\"errorCode\":200,\"response\":{\"list\":[{\"id\":1,\"content\":\"Nice\","
                + "\"createUid\":3,\"commentUserInfo\":{\"nickName\":\"Bob\"}}]}}");
        FragmentLaunch activity = open();
        assertTrue(shownTexts(activity).contains("Hello"));
        // The request carries the post id taken from the fragment arguments.
        assertTrue(rule.server.getRequests(GET).get(0).body.contains("\"id\":5"));
        idleUntil(() -> shownTexts(activity).contains("Nice"));
        assertTrue(shownTexts(activity).contains("Bob"));
        // The comment count comes from the single comment in the list reply.
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.forum_comment_count, 1)));
        // No user is signed in during this test, and the delete control stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_delete).getVisibility());

        // The reply to the new comment. The count check below expects the comment count to rise
        // from 1 to 2 once it arrives.
        rule.server.put(ADD_COMMENT, "{\"errorCode\":200,\"response\":{\"id\":2,\"content\":\"Thanks\",\"createUid\":4}}");
        fragment(activity).inputView.getEditText().setText("Thanks");
        activity.findViewById(R.id.btn_send).performClick();
        idleUntil(() -> shownTexts(activity).contains(activity.getString(R.string.forum_comment_count, 2)));
        assertTrue(rule.server.getRequests(ADD_COMMENT).get(0).body.contains("\"content\":\"Thanks\""));
        // The sent comment is added under the others: the list is scrolled to it.
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).scrollToPosition(2);
        // Runs the main looper for 100 ms so the scroll lays out the row holding the sent comment
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shownTexts(activity).contains("Thanks"));
    }

    /** Holds the comment box's voice button for the given time, with the microphone allowed. */
    static void holdVoice(Activity activity, long millis) {
        // Grants the microphone permission on the application before the voice button is touched.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View voice = activity.findViewById(R.id.btn_voice);
        long down = SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Both events share the same down time. The up event's time is down plus millis, which is
        // how the hold length is given without any real time passing.
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Picks two pictures in the album that the comment box's picture button opens, and hands them back. */
    static void pickTwoPictures(Activity activity) throws IOException {
        // Writes two tiny files into the public pictures folder so the chooser has exactly two
        // entries to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "a.png").toPath(), new byte[]{1, 2});
        Files.write(new File(pictures, "b.jpg").toPath(), new byte[]{3, 4, 5});
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.btn_picture).performClick();
        // The picture button starts the chooser for a result. Its intent is used to build a real
        // ImageChooserActivity.
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImageChooserActivity chooser = Robolectric.buildActivity(ImageChooserActivity.class, open).setup().get();
        ListView list = Screens.find(chooser.getWindow().getDecorView(), ListView.class);
        // Clicking positions 0 and 1 selects both pictures.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        // Menu item 1 confirms the selection. The chooser's result intent is then handed back to
        // the comment screen as RESULT_OK.
        chooser.onMenuClick(1);
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    /** The comments the server got, one body a comment. */
    static List<String> commentBodies(ServerRule rule) {
        // One entry per comment request, in the order the server received them.
        return rule.server.getRequests(ADD_COMMENT).stream().map(r -> r.body).collect(Collectors.toList());
    }

    @Test
    public void aHeldVoiceButtonSendsTheRecordingAsAnUploadedComment() {
        rule.server.put(GET, String.format(POST, 0, 2));
        rule.server.put("/upload", UPLOADED);
        FragmentLaunch activity = open();
        // A 300 ms hold followed by a 3000 ms hold. Only one comment and one upload are expected,
        // so the short hold sends nothing.
        holdVoice(activity, 300);
        holdVoice(activity, 3000);
        idleUntil(() -> rule.server.getRequests(ADD_COMMENT).size() == 1);
        assertEquals(1, rule.server.getRequests("/upload").size());
        String body = rule.server.getRequests(ADD_COMMENT).get(0).body;
        assertTrue(body.contains("\"contentType\":\"audio\"") && body.contains("\"contentUri\":\"cs://file\""));
    }

    @Test
    public void sendsTwoPickedPicturesWithATextComment() throws IOException {
        rule.server.put(GET, String.format(POST, 0, 2));
        rule.server.put("/upload", UPLOADED);
        FragmentLaunch activity = open();
        fragment(activity).inputView.getEditText().setText("Look");
        pickTwoPictures(activity);
        // The comment box's first child is its picture preview strip, holding one view per picked
        // picture.
        ViewGroup preview = (ViewGroup) fragment(activity).inputView.getChildAt(0);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(2, preview.getChildCount());
        activity.findViewById(R.id.btn_send).performClick();
        // Three comments are expected: the text, plus one comment per picture, with each picture
        // uploaded first.
        idleUntil(() -> rule.server.getRequests(ADD_COMMENT).size() == 3);
        assertEquals(2, rule.server.getRequests("/upload").size());
        assertTrue(commentBodies(rule).stream().anyMatch(body -> body.contains("\"content\":\"Look\"")));
        assertEquals(2, commentBodies(rule).stream().filter(body -> body.contains("\"contentType\":\"image\"")
                && body.contains("\"contentUri\":\"cs://file\"")).count());
        assertEmptyAfterSending(activity, fragment(activity).inputView, rule);
    }

    /** The comment box shows its hint and no pictures, and a second send sends nothing. */
    static void assertEmptyAfterSending(Activity activity, ForumInputView box, ServerRule rule) {
        // The box must be cleared of both text and pictures, and its preview strip hidden.
        assertEquals("", box.getTextContent());
        assertEquals(activity.getString(R.string.write_comment_hint), box.getEditText().getHint().toString());
        assertTrue(box.getImages().isEmpty());
        assertEquals(View.GONE, box.getChildAt(0).getVisibility());
        // A second send from the empty box must add nothing. The counts 3 and 2 are those left by
        // a send of text plus two pictures, so this helper only fits right after such a send.
        activity.findViewById(R.id.btn_send).performClick();
        // Gives a stray send half a second to reach the server before the counts are compared.
        idleFor(500);
        assertEquals(3, rule.server.getRequests(ADD_COMMENT).size());
        assertEquals(2, rule.server.getRequests("/upload").size());
    }

    @Test
    public void likesFavoursAndDeletesTheUsersOwnPost() {
        // User id 9 matches the post's createUid, and together with the active member status this
        // makes the post the user's own.
        UserInfo user = new UserInfo();
        user.setId(9L);
        UserInfoCache.setUserInfo(user);
        OrganizationHelper.setMemberStatus(OrganizationMemberStatus.ACTIVE.getCode());
        rule.server.put(GET, String.format(POST, 0, 2));
        FragmentLaunch activity = open();
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.forum_like, 2)));

        // Swapped in before the click, so whatever the screen loads after liking shows a liked
        // post with three likes.
        rule.server.put(GET, String.format(POST, 1, 3));
        activity.findViewById(R.id.tv_like).performClick();
        idleUntil(() -> shownTexts(activity).contains(activity.getString(R.string.forum_like, 3)));
        assertEquals(1, rule.server.getRequests("/customsp/forum/postsLike").size());
        // A second tap on the like control sends a cancel request, not another like.
        activity.findViewById(R.id.tv_like).performClick();
        idleUntil(() -> rule.server.getRequests("/customsp/forum/postsCancelLike").size() == 1);

        activity.findViewById(R.id.tv_favorite).performClick();
        // The favourite count goes from the reply's 1 to 2 on screen before the favourite request
        // is confirmed sent.
        assertTrue(shownTexts(activity).contains("2"));
        idleUntil(() -> rule.server.getRequests("/customsp/forum/favouriteAdd").size() == 1);

        activity.findViewById(R.id.tv_delete).performClick();
        // Deleting the post finishes the host activity, and the delete request carries the post
        // id.
        idleUntil(activity::isFinishing);
        assertTrue(rule.server.getRequests("/customsp/forum/postsDelete").get(0).body.contains("\"id\":5"));
    }

    @Test
    public void aFailedLoadOffersRetryAndNoNetworkIsShown() {
        // An error reply whose description is expected to appear on screen next to a retry
        // control.
        rule.server.put(GET, "{\"errorCode\":404,\"errorDescription\":\"Gone\"}");
        Activity host = Robolectric.setupActivity(Activity.class);
        // An empty bundle carries no post id.
        FragmentLaunch.launch(host, DynamicDetailFragment.class.getName(), new Bundle());
        FragmentLaunch failed = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> shownTexts(failed).contains("Gone"));
        assertTrue(shownTexts(failed).contains(failed.getString(R.string.retry)));

        // With the server stopped, the next load fails at the network level, and the screen shows
        // its no-network message instead of a server error.
        rule.server.stop();
        FragmentLaunch.launch(host, DynamicDetailFragment.class.getName(), new Bundle());
        FragmentLaunch offline = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> shownTexts(offline).contains(offline.getString(R.string.ui_progress_network_no)));
    }
}
