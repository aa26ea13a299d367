package com.taltevo.android.vendor.module.announcement;

import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.customsp.rest.operational.OperationalOwnerTypeEnum;
import com.taltevo.rest.organization.OrganizationMemberStatus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Liking a bulletin and keeping it among the favourites from its detail screen, through BulletinHandler. */
@RunWith(RobolectricTestRunner.class)
public class BulletinHandlerTest {
    private static final String LIKE = "/customsp/announcement/likeAnnouncement";
    private static final String CANCEL_LIKE = "/customsp/announcement/cancelLikeAnnouncement";
    private static final String FAVORITE_ADD = "/customsp/operational/favoriteAdd";
    private static final String FAVORITE_DELETE = "/customsp/operational/favoriteDelete";

    @Rule
    public ServerRule rule = new ServerRule();

    private final Activity host = Robolectric.setupActivity(Activity.class);
    private FragmentLaunch list;

    @After
    public void logOff() {
        OrganizationHelper.setMemberStatus(null);
    }

    private BulletinDetailActivity openDetail() {
        rule.server.put(BulletinListTest.LIST, String.format(BulletinListTest.PAGE, 1, ""));
        list = BulletinListTest.open(host, "bulletin/index", "News");
        idleUntil(() -> BulletinCache.get(RuntimeEnvironment.getApplication(), 1) != null);
        BulletinDetailActivity.actionActivity(list, 1L, 9L);
        return Robolectric.buildActivity(BulletinDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static void click(TextView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private JsonObject body(String path, int index) {
        idleUntil(() -> rule.server.getRequests(path).size() > index);
        return JsonParser.parseString(rule.server.getRequests(path).get(index).body).getAsJsonObject();
    }

    @Test
    public void likeAndFavouriteABulletinOnceLoggedOn() {
        BulletinDetailActivity detail = openDetail();
        TextView like = detail.findViewById(R.id.tv_like);
        TextView favourite = detail.findViewById(R.id.tv_favourite);
        assertEquals("Water off", ((TextView) detail.findViewById(R.id.tv_subject)).getText().toString());
        click(like);
        click(favourite);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(rule.server.getRequests(LIKE).isEmpty());
        assertTrue(rule.server.getRequests(FAVORITE_ADD).isEmpty());

        OrganizationHelper.setMemberStatus(OrganizationMemberStatus.ACTIVE.getCode());
        click(like);
        assertEquals(1, body(LIKE, 0).get("announcementId").getAsLong());
        idleUntil(() -> like.getText().toString().equals(detail.getString(R.string.bulletin_liked)));
        assertEquals(detail.getString(R.string.like_done), ShadowToast.getTextOfLatestToast());
        idleUntil(() -> rule.server.getRequests(BulletinListTest.LIST).size() == 2);

        click(like);
        assertEquals(1, body(CANCEL_LIKE, 0).get("announcementId").getAsLong());
        idleUntil(() -> like.getText().toString().equals(detail.getString(R.string.bulletin_like)));
        assertEquals(detail.getString(R.string.like_cancel), ShadowToast.getTextOfLatestToast());

        click(favourite);
        JsonObject add = body(FAVORITE_ADD, 0);
        assertEquals(OperationalOwnerTypeEnum.ANNOUNCEMENT.getCode(), add.get("ownerType").getAsString());
        assertEquals(1, add.get("ownerId").getAsLong());
        assertEquals(OperationalOwnerTypeEnum.ANNOUNCEMENT.getModuleId().longValue(), add.get("moduleId").getAsLong());
        assertEquals(1, add.get("namespaceId").getAsInt());
        idleUntil(() -> favourite.getText().toString().equals(detail.getString(R.string.bulletin_favourite_remove)));
        click(favourite);
        assertEquals(1, body(FAVORITE_DELETE, 0).get("ownerId").getAsLong());
        idleUntil(() -> favourite.getText().toString().equals(detail.getString(R.string.bulletin_favourite_add)));
    }

    @Test
    public void aRefusedLikeLeavesTheBulletinAsItWas() {
        BulletinDetailActivity detail = openDetail();
        OrganizationHelper.setMemberStatus(OrganizationMemberStatus.ACTIVE.getCode());
        rule.server.put(LIKE, "{\"errorCode\":500,\"errorDescription\":\"Bulletin withdrawn\"}");
        TextView like = detail.findViewById(R.id.tv_like);
        click(like);
        idleUntil(() -> "Bulletin withdrawn".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(detail.getString(R.string.bulletin_like), like.getText().toString());
    }
}
