/*
 * Exercises forum list pieces directly, without a running screen: the nine-image grid adapter, the
 * comment list's view holder, and a single comment row. A FragmentLaunch that is built but never
 * set up serves as the context, and as the activity whose started intents show where a tap led.
 * logOff resets the user and member caches that the last test sets.
 */
package com.taltevo.android.vendor.modual.communityforum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.vendor.modual.communityforum.adapter.NineImageAdapter;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.modual.communityforum.comment.CommentViewHolder;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.customsp.rest.operational.OperationalForumDTO;
import com.taltevo.rest.organization.OrganizationMemberStatus;
import com.taltevo.rest.user.user.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A post's nine-image grid, its comment list's footers, and a comment row's taps. */
@RunWith(RobolectricTestRunner.class)
public class ForumListsTest {
    /**
     * Created but never moved through its lifecycle. It only needs to be a context that records
     * the activities started from it.
     */
    private final FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class).get();

    @After
    public void logOff() {
        UserInfoCache.setUserInfo(null);
        OrganizationHelper.setMemberStatus(null);
    }

    @Test
    public void oneImageIsDrawnLargeAndSeveralAsThirds() {
        // With a single image URL, the adapter yields one item drawn wider than it is tall.
        NineImageAdapter single = new NineImageAdapter(activity, GsonHelper.fromJson("{\"imageUrls\":[\"http://a\"]}", OperationalForumDTO.class));
        View large = single.getView(0, null);
        assertEquals(1, single.getCount());
        assertTrue(large.getLayoutParams().width > large.getLayoutParams().height);
        NineImageAdapter grid = new NineImageAdapter(activity, GsonHelper.fromJson("{\"imageUrls\":[\"http://a\",\"http://b\"]}", OperationalForumDTO.class));
        // Position 1 is asked for while passing the large view as the recycled view, yet it still
        // comes back square.
        View third = grid.getView(1, large);
        assertEquals(third.getLayoutParams().width, third.getLayoutParams().height);
        assertEquals("http://b", grid.getItem(1));
    }

    @Test
    public void theCommentListShowsItsEmptyStateOrItsEnd() {
        // Starts with its footer in the Loading state.
        CommentRecycleViewHolder holder = new CommentRecycleViewHolder(activity, new FrameLayout(activity), true, true);
        assertEquals(LoadingFooter.State.Loading, holder.loadingFooter.getState());
        // Showing the empty view also clears hasMore.
        holder.showEmptyView(true);
        assertEquals(View.VISIBLE, holder.emptyContainer.getVisibility());
        assertFalse(holder.hasMore);
        // Once there is a comment and no more pages, the empty view is hidden and the footer shows
        // TheEnd.
        holder.commentList.add(new CommentVOWrapper(new CommentVO(), CommentVOWrapper.SendStatus.IDLE));
        holder.setHasMore(false);
        assertEquals(View.GONE, holder.emptyContainer.getVisibility());
        assertEquals(LoadingFooter.State.TheEnd, holder.loadingFooter.getState());
        // With commenting disabled, the real item count is 0 even though one comment is held.
        holder.setCommentEnable(false);
        assertEquals(0, holder.getRealItemCount());
    }

    @Test
    public void aCommentsAuthorOpensTheirPageOrTheUsersOwnProfile() {
        // An active member signed in as user 9, so the next tests can tell another user's comment
        // (uid 3) from the user's own (uid 9).
        OrganizationHelper.setMemberStatus(OrganizationMemberStatus.ACTIVE.getCode());
        UserInfo user = new UserInfo();
        user.setId(9L);
        UserInfoCache.setUserInfo(user);
        CommentViewHolder holder = CommentViewHolder.createViewHolder(activity, new FrameLayout(activity), R.layout.item_forum_comment);
        new FrameLayout(activity).addView(holder.itemView);
        List<Integer> longPressed = new ArrayList<>();
        // Records the bound position of each long-pressed row.
        holder.setOnItemLongClickListener((position, wrapper) -> longPressed.add(position));
        holder.bindData(4, new CommentVOWrapper(GsonHelper.fromJson("{\"content\":\"Hi\",\"createUid\":3,"
                + "\"commentUserInfo\":{\"nickName\":\"Bob\"}}", CommentVO.class), CommentVOWrapper.SendStatus.IDLE));
        assertEquals("Bob", holder.displayNameView.getText().toString());
        // Tapping another user's avatar opens UserInfoActivity.
        holder.avatarView.performClick();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        holder.rootView.performLongClick();
        // The long-press listener receives the position passed to bindData, 4.
        assertEquals(List.of(4), longPressed);

        // The user's own comment, marked as failed to send.
        holder.bindData(5, new CommentVOWrapper(GsonHelper.fromJson("{\"content\":\"Me\",\"createUid\":9}", CommentVO.class),
                CommentVOWrapper.SendStatus.FAIL));
        assertEquals(View.VISIBLE, holder.failView.getVisibility());
        // A failed comment shows its fail marker and does not handle a long press.
        assertFalse(holder.rootView.performLongClick());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        holder.displayNameView.performClick();
        // Tapping the user's own name opens MyProfileEditorActivity, not the public user page.
        assertEquals(MyProfileEditorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
