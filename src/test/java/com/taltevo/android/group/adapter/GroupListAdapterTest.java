/*
 * Builds GroupListAdapter rows for four groups and reads each row's name, member count and
 * category labels. A label reads as its text, or as - when it is not visible. The test also checks
 * the category colour and the divider.
 */
package com.taltevo.android.group.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.rest.group.GroupDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupListAdapterTest {
    private final BaseFragmentActivity activity = Robolectric.setupActivity(BaseFragmentActivity.class);

    private static GroupDTO group(String name, String alias, Byte nameEmpty, Long members, String kind, Byte discussionType) {
        GroupDTO group = new GroupDTO();
        group.setName(name);
        group.setAlias(alias);
        group.setIsNameEmptyBefore(nameEmpty);
        group.setMemberCount(members);
        group.setDiscriminator(kind);
        group.setDiscussionGroupType(discussionType);
        return group;
    }

    private String row(View row, int id) {
        TextView view = row.findViewById(id);
        // - stands for a hidden or gone label, so an absent label can be told apart from empty
        // text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    @Test
    public void showsNameOrAliasMembersAndTheKindOfEachGroup() {
        GroupListAdapter adapter = new GroupListAdapter(activity, new ArrayList<>(Arrays.asList(
                group("Acme", null, (byte) 0, 12L, "enterprise", null),
                group(null, "Mum, Dad", (byte) 1, null, "family", null),
                group("Lunch", null, null, 3L, "group", (byte) 1),
                group("Chat", null, null, 4L, "group", null))));
        FrameLayout parent = new FrameLayout(activity);
        View acme = adapter.getView(0, null, parent);
        // An enterprise group shows its name, its count followed by "people", and the Company
        // label.
        assertEquals("Acme 12 people Company", row(acme, R.id.tv_name) + " " + row(acme, R.id.tv_member_count) + " " + row(acme, R.id.tv_category));
        assertEquals(ContextCompat.getColor(activity, R.color.sdk_color_099), ((TextView) acme.findViewById(R.id.tv_category)).getCurrentTextColor());
        assertEquals(View.VISIBLE, acme.findViewById(R.id.divider).getVisibility());

        View family = adapter.getView(1, null, parent);
        // Without a name the alias is shown and a null member count shows as 0. A family group
        // gets the Family label in a different colour.
        assertEquals("Mum, Dad 0 people Family", row(family, R.id.tv_name) + " " + row(family, R.id.tv_member_count) + " " + row(family, R.id.tv_category));
        assertEquals(ContextCompat.getColor(activity, R.color.sdk_color_016), ((TextView) family.findViewById(R.id.tv_category)).getCurrentTextColor());
        // A group discriminator with discussionGroupType 1 is labelled Company as well.
        assertEquals("Company", row(adapter.getView(2, null, parent), R.id.tv_category));

        // the recycled row of a discussion group without a type: no label, no divider under the last row
        View chat = adapter.getView(3, acme, parent);
        // Passing acme's view as convertView shows the adapter resets the label instead of keeping
        // the earlier row's Company.
        assertEquals("Chat -", row(chat, R.id.tv_name) + " " + row(chat, R.id.tv_category));
        // The last position hides its divider, while the first row's stays visible.
        assertEquals(View.GONE, chat.findViewById(R.id.divider).getVisibility());
    }
}
