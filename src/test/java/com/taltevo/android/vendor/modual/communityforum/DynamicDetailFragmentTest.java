package com.taltevo.android.vendor.modual.communityforum;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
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
import java.nio.file.Files;

/** A post's page in the fragment host: the post, its comments, commenting, likes, favourites and deleting. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailFragmentTest {
    private static final String GET = "/customsp/forum/dynamicGet";
    private static final String COMMENTS = "/customsp/forum/commentList";
    private static final String ADD_COMMENT = "/customsp/forum/commentAdd";
    private static final String POST = "{\"errorCode\":200,\"response\":{\"id\":5,\"subject\":\"Hello\",\"content\":\"World\","
            + "\"createUid\":9,\"creatorInfo\":{\"nickName\":\"Ann\"},\"likeFlag\":%d,\"likeCount\":%d,\"favoriteCount\":1}}";

    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void logOff() {
        UserInfoCache.setUserInfo(null);
        OrganizationHelper.setMemberStatus(null);
    }

    private FragmentLaunch open() {
        Activity host = Robolectric.setupActivity(Activity.class);
        Bundle args = new Bundle();
        args.putLong(DynamicDetailFragment.KEY_POST_ID, 5L);
        FragmentLaunch.launch(host, DynamicDetailFragment.class.getName(), args);
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> shownTexts(activity).contains("World"));
        return activity;
    }

    private DynamicDetailFragment fragment(FragmentLaunch activity) {
        return (DynamicDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void showsThePostAndItsCommentsAndSendsATextComment() {
        rule.server.put(GET, String.format(POST, 0, 2));
        rule.server.put(COMMENTS, "{\"errorCode\":200,\"response\":{\"list\":[{\"id\":1,\"content\":\"Nice\","
                + "\"createUid\":3,\"commentUserInfo\":{\"nickName\":\"Bob\"}}]}}");
        FragmentLaunch activity = open();
        assertTrue(shownTexts(activity).contains("Hello"));
        assertTrue(rule.server.getRequests(GET).get(0).body.contains("\"id\":5"));
        idleUntil(() -> shownTexts(activity).contains("Nice"));
        assertTrue(shownTexts(activity).contains("Bob"));
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.forum_comment_count, 1)));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_delete).getVisibility());

        rule.server.put(ADD_COMMENT, "{\"errorCode\":200,\"response\":{\"id\":2,\"content\":\"Thanks\",\"createUid\":4}}");
        fragment(activity).inputView.getEditText().setText("Thanks");
        activity.findViewById(R.id.btn_send).performClick();
        idleUntil(() -> shownTexts(activity).contains(activity.getString(R.string.forum_comment_count, 2)));
        assertTrue(rule.server.getRequests(ADD_COMMENT).get(0).body.contains("\"content\":\"Thanks\""));
        assertTrue(shownTexts(activity).contains("Thanks"));
    }

    @Test
    public void sendsARecordedVoiceAsAnUploadedComment() throws Exception {
        rule.server.put(GET, String.format(POST, 0, 2));
        rule.server.put("/upload", "{\"errorCode\":200,\"response\":{\"uri\":\"cs://voice\",\"url\":\"http://files/voice\"}}");
        FragmentLaunch activity = open();
        File voice = File.createTempFile("voice", ".amr");
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        fragment(activity).inputView.sendRecord(voice.getPath(), 3);
        idleUntil(() -> rule.server.getRequests(ADD_COMMENT).size() == 1);
        assertEquals(3, rule.server.getRequests("/upload").get(0).bytes.length);
        String body = rule.server.getRequests(ADD_COMMENT).get(0).body;
        assertTrue(body.contains("\"contentType\":\"audio\"") && body.contains("\"contentUri\":\"cs://voice\""));
    }

    @Test
    public void likesFavoursAndDeletesTheUsersOwnPost() {
        UserInfo user = new UserInfo();
        user.setId(9L);
        UserInfoCache.setUserInfo(user);
        OrganizationHelper.setMemberStatus(OrganizationMemberStatus.ACTIVE.getCode());
        rule.server.put(GET, String.format(POST, 0, 2));
        FragmentLaunch activity = open();
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.forum_like, 2)));

        rule.server.put(GET, String.format(POST, 1, 3));
        activity.findViewById(R.id.tv_like).performClick();
        idleUntil(() -> shownTexts(activity).contains(activity.getString(R.string.forum_like, 3)));
        assertEquals(1, rule.server.getRequests("/customsp/forum/postsLike").size());
        activity.findViewById(R.id.tv_like).performClick();
        idleUntil(() -> rule.server.getRequests("/customsp/forum/postsCancelLike").size() == 1);

        activity.findViewById(R.id.tv_favorite).performClick();
        assertTrue(shownTexts(activity).contains("2"));
        idleUntil(() -> rule.server.getRequests("/customsp/forum/favouriteAdd").size() == 1);

        activity.findViewById(R.id.tv_delete).performClick();
        idleUntil(activity::isFinishing);
        assertTrue(rule.server.getRequests("/customsp/forum/postsDelete").get(0).body.contains("\"id\":5"));
    }

    @Test
    public void aFailedLoadOffersRetryAndNoNetworkIsShown() {
        rule.server.put(GET, "{\"errorCode\":404,\"errorDescription\":\"Gone\"}");
        Activity host = Robolectric.setupActivity(Activity.class);
        FragmentLaunch.launch(host, DynamicDetailFragment.class.getName(), new Bundle());
        FragmentLaunch failed = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> shownTexts(failed).contains("Gone"));
        assertTrue(shownTexts(failed).contains(failed.getString(R.string.retry)));

        rule.server.stop();
        FragmentLaunch.launch(host, DynamicDetailFragment.class.getName(), new Bundle());
        FragmentLaunch offline = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> shownTexts(offline).contains(offline.getString(R.string.ui_progress_network_no)));
    }
}
