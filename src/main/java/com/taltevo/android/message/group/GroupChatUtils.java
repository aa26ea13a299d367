/*
 * Finds a group's category label in two steps: the discriminator code becomes an enum, and a plain
 * discussion group is then reclassified by its discussion group type before the label is chosen.
 */
package com.taltevo.android.message.group;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.discussion_group.DiscussionGroupType;

/**
 * Texts of group chats.
 */
public class GroupChatUtils {

    /** The label of the group's kind: a company's or a family's group (a discussion group by its type), else null. */
    public static String getGroupCategory(GroupDTO group) {
        GroupDiscriminator discriminator = GroupDiscriminator.fromCode(group.getDiscriminator());
        // Only a discussion group looks at its type: an organization discussion group counts as
        // ENTERPRISE, a family one as FAMILY, and any other type becomes null, so it gets no
        // label.
        if (discriminator == GroupDiscriminator.GROUP) {
            DiscussionGroupType type = DiscussionGroupType.fromCode(group.getDiscussionGroupType());
            discriminator = type == DiscussionGroupType.ORGANIZATION_DISCUSSION_GROUP ? GroupDiscriminator.ENTERPRISE
                    : type == DiscussionGroupType.FAMILY_DISCUSSION_GROUP ? GroupDiscriminator.FAMILY : null;
        }
        if (discriminator == GroupDiscriminator.ENTERPRISE) {
            return ModuleApplication.getContext().getString(R.string.group_category_company);
        } else if (discriminator == GroupDiscriminator.FAMILY) {
            return ModuleApplication.getContext().getString(R.string.group_category_family);
        }
        // Reached for every other discriminator, including a discussion group whose type matched
        // neither kind.
        return null;
    }
}
