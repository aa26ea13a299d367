/*
 * Feeds a list view with one row per group, reading from the group list handed to the constructor.
 * getView inflates the row layout only when no recycled view is offered. getHolder then caches the
 * row's child views in a Holder kept on the view's tag, so later binds skip the lookups. Each bind
 * writes the name, avatar, member count, divider and a category badge whose look depends on the
 * group's discriminator and discussion type.
 */
package com.taltevo.android.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.message.SessionAvatarView;
import com.taltevo.android.message.group.GroupChatUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.GroupNameEmptyFlag;
import com.taltevo.rest.group.discussion_group.DiscussionGroupType;

import java.util.ArrayList;

/**
 * 群列表
 */
public class GroupListAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with the caller's own list rather than a copy, so getCount and
     * getItem read whatever the caller puts in it later.
     */
    public ArrayList<GroupDTO> groups = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public GroupListAdapter(Context context, ArrayList<GroupDTO> groups){
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public GroupDTO getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the group id as a long, or 0 when the group or its id is null, so every group
        // without an id reports the same id 0.
        GroupDTO groupDTO = this.getItem(position);
        if(groupDTO != null && groupDTO.getId() != null) {
            return groupDTO.getId().longValue();
        }
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; attachToRoot is false because the list view adds the
        // returned row to the parent itself.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.list_item_nc, parent, false);
        }
        final Holder holder = getHolder(convertView);
        GroupDTO group = getItem(position);

        holder.avatarView.setAvatarUrl(group);

        holder.tvName.setText("");
        // A null or unrecognized flag code falls back to NO_EMPTY, so the stored name is shown;
        // only the EMPTY flag shows the alias instead.
        GroupNameEmptyFlag flag = GroupNameEmptyFlag.fromCode(group.getIsNameEmptyBefore());
        if(flag == null){
            flag = GroupNameEmptyFlag.NO_EMPTY;
        }
        switch (flag) {
            case EMPTY:
                holder.tvName.setText(group.getAlias());
                break;
            default:
                holder.tvName.setText(group.getName());
                break;
        }

        // A null member count is shown as 0 through the num_people_format string rather than
        // failing on unboxing.
        long memberCount = group.getMemberCount() == null ? 0 : group.getMemberCount().longValue();
        holder.tvMemberCount.setText(context.getString(R.string.num_people_format, memberCount));

        // Only the last row hides its divider; with 3 groups, position 2 gets GONE and positions 0
        // and 1 stay VISIBLE.
        holder.divider.setVisibility(position == groups.size()-1 ? View.GONE : View.VISIBLE);

        String category = GroupChatUtils.getGroupCategory(group);
        holder.tvCategory.setText(category);

        // An empty category hides the badge; otherwise it is made visible here and the
        // discriminator decides its colors, or hides it again in the GROUP branch.
        if (Utils.isNullString(category)) {
            holder.tvCategory.setVisibility(View.GONE);
        }else{
            holder.tvCategory.setVisibility(View.VISIBLE);

            GroupDiscriminator groupDiscriminator = GroupDiscriminator.fromCode(group.getDiscriminator());
            if (groupDiscriminator != null) {
                switch (groupDiscriminator) {
                    case ENTERPRISE:
                        holder.tvCategory.setBackgroundResource(R.drawable.bg_companychat_category);
                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_099));
                        break;
                    case FAMILY:
                        holder.tvCategory.setBackgroundResource(R.drawable.bg_familychat_category);
                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_016));
                        break;
                    // A plain group keeps its badge only for organization or family discussion
                    // types, which reuse the enterprise and family styling. A null or other type
                    // hides the badge even though its text was already set.
                    case GROUP:
                        if (group.getDiscussionGroupType() == null) {
                            holder.tvCategory.setVisibility(View.GONE);
                        }else{
                            DiscussionGroupType discussionGroupType = DiscussionGroupType.fromCode(group.getDiscussionGroupType());
                            if (discussionGroupType != null) {
                                switch (discussionGroupType) {
                                    case ORGANIZATION_DISCUSSION_GROUP:
                                        holder.tvCategory.setBackgroundResource(R.drawable.bg_companychat_category);
                                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_099));
                                        break;
                                    case FAMILY_DISCUSSION_GROUP:
                                        holder.tvCategory.setBackgroundResource(R.drawable.bg_familychat_category);
                                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_016));
                                        break;
                                    default:
                                        holder.tvCategory.setVisibility(View.GONE);
                                }
                            }else{
                                holder.tvCategory.setVisibility(View.GONE);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        return convertView;
    }

    /**
     * The first call for a row view builds a Holder and stores it as the tag, so findViewById runs
     * once per row view rather than on every bind.
     */
    public Holder getHolder(View convertView){
        Holder holder = (Holder)convertView.getTag();
        if(holder == null){
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public class Holder {
        public FrameLayout layoutAvatar;
        public SessionAvatarView avatarView;
        public TextView tvName;
        public TextView tvCategory;
        public TextView tvMemberCount;
        public View divider;

        /**
         * Adds a new avatar view into the layout_avatar frame. Because the holder is cached on the
         * tag, this runs once per row view, and rebinding does not add more avatar children.
         */
        public Holder(View v) {
            layoutAvatar = (FrameLayout) v.findViewById(R.id.layout_avatar);
            avatarView = new SessionAvatarView(v.getContext(), layoutAvatar);
            layoutAvatar.addView(avatarView.getView());

            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvCategory = (TextView) v.findViewById(R.id.tv_category);
            tvMemberCount = (TextView) v.findViewById(R.id.tv_member_count);
            divider = v.findViewById(R.id.divider);
        }
    }
}
