/*
 * Binds one comment row: the avatar, the nickname, either a formatted time or a failure label
 * depending on send status, and a content area filled by a CommentViewController. bindData stores
 * the position and wrapper, and the click and long-click listeners attached in the constructor
 * read them at click time, so taps act on whatever was bound last. Row taps go to the item click
 * listener unless the comment is still sending. Long presses reach their listener only for
 * comments that are neither sending nor failed. Tapping the avatar or name first runs an access
 * check, then opens the profile editor for the user's own comment or that user's profile
 * otherwise.
 */
package com.taltevo.android.vendor.modual.communityforum.comment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;
import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.customsp.rest.forum.vo.ForumUserInfoVO;

import java.util.Date;

/**
 * 评论holder
 */
public class CommentViewHolder extends RecyclerView.ViewHolder {

    public Activity activity;
    public View rootView;
    public TextView displayNameView;
    public TextView displayTimeView;
    public TextView failView;
    public CircleImageView avatarView;

    public LinearLayout contentLayout;
    public CommentViewController commentViewController;
    /**
     * Set by bindData and read by the listeners; it keeps its previous value when bindData returns
     * early on null data.
     */
    public int position;
    public CommentVOWrapper commentWrapper;

    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public static CommentViewHolder createViewHolder(Activity activity, ViewGroup parent,
                                                     int layoutResId) {

        // Inflated without attaching to the parent, since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(layoutResId, parent, false);

        CommentViewHolder commentViewHolder = new CommentViewHolder(activity, view);
        return commentViewHolder;
    }

    public CommentViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        // Each holder owns its own controller, which builds the view for the comment's content.
        commentViewController = new CommentViewController(this.activity);

        rootView = itemView.findViewById(R.id.root_view);
        contentLayout = (LinearLayout) itemView.findViewById(R.id.layout_content);
        displayNameView = (TextView) itemView.findViewById(R.id.tv_display_name);
        displayTimeView = (TextView) itemView.findViewById(R.id.tv_display_time);
        failView = (TextView) itemView.findViewById(R.id.tv_display_fail);
        avatarView = (CircleImageView) itemView.findViewById(R.id.img_avatar);
        avatarView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Listeners are attached once; they read commentWrapper and position when clicked rather
        // than capturing them here.
        rootView.setOnClickListener(clickListener);
        rootView.setOnLongClickListener(longClickListener);
        displayNameView.setOnClickListener(clickListener);
        avatarView.setOnClickListener(clickListener);
    }

    public void bindData(int position, CommentVOWrapper commentWrapper) {
        // A null wrapper or comment leaves the row showing its previous contents.
        if (commentWrapper == null || commentWrapper.getCommentVO() == null) {
            return;
        }

        this.position = position;
        this.commentWrapper = commentWrapper;
        CommentVO commentVO = commentWrapper.getCommentVO();

        Date createTime = null;
        // A comment without a creation time is shown as created now.
        if (null == commentVO.getCreateTime()) {
            createTime = new Date();
        } else {
            createTime = commentVO.getCreateTime();
        }

        // Without user info, the avatar and name keep whatever the recycled row showed before.
        if (commentVO.getCommentUserInfo() != null) {
            ForumUserInfoVO userInfoVO = commentVO.getCommentUserInfo();
            RequestManager.applyPortrait(avatarView, R.drawable.default_avatar_person, userInfoVO.getAvatarUrl());
            displayNameView.setText(userInfoVO.getNickName());
        }
        // IDLE and PROCESSING show the time; FAIL and any other status show the failure label
        // instead.
        switch (commentWrapper.getSendStatus()) {
            case IDLE:
            case PROCESSING:
                failView.setVisibility(View.GONE);
                displayTimeView.setVisibility(View.VISIBLE);
                displayTimeView.setText(DateUtils.formatTimeForComment(createTime.getTime(), activity));
                break;
            case FAIL:
            default:
                failView.setVisibility(View.VISIBLE);
                displayTimeView.setVisibility(View.GONE);
                break;
        }

        // The content area is rebuilt only when bindCommentView returns true; otherwise the
        // previous content stays. A null content view hides the area.
        if (commentViewController.bindCommentView(commentWrapper)) {
            View v = commentViewController.getCommentView();
            contentLayout.removeAllViews();
            if (v != null) {
                contentLayout.addView(v);
                contentLayout.setVisibility(View.VISIBLE);
            } else {
                contentLayout.setVisibility(View.GONE);
            }
        }
    }

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {

            //正在发送或发送失败的不处理
            if (commentWrapper.getSendStatus() == CommentVOWrapper.SendStatus.PROCESSING ||
                    commentWrapper.getSendStatus() == CommentVOWrapper.SendStatus.FAIL) {
                // Returning false leaves the press unconsumed for pending and failed comments.
                return false;
            }

            // The press is consumed only when a listener is registered to handle it.
            if (null != itemLongClickListener) {

                itemLongClickListener.onItemLongClick(position, commentWrapper);
                return true;
            }

            return false;
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            // Dispatches on the id of the clicked view, one of the three views registered in the
            // constructor.
            switch (view.getId()) {
                case R.id.root_view: {
                    // Failed comments still pass through here, unlike in the long-press handler.
                    if (commentWrapper.getSendStatus() == CommentVOWrapper.SendStatus.PROCESSING) {
                        //正在发送的不处理
                        return;
                    }
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(position, commentWrapper);
                    }
                    break;
                }
                case R.id.tv_display_name:
                case R.id.img_avatar: {
                    // Profile navigation goes ahead only when the AUTH access check passes.
                    if (!AccessController.verify(activity,Access.AUTH)) {
                        return;
                    }
                    // The user's own comments open the profile editor; other users' comments open
                    // that user's profile by creator id.
                    if (UserInfoCache.getUid() == commentWrapper.getCommentVO().getCreateUid()) {
                        MyProfileEditorActivity.actionActivity(activity);
                    } else {
                        UserInfoActivity.actionActivity(activity, commentWrapper.getCommentVO().getCreateUid());
                    }
                }
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

}
