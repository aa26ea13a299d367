/*
 * Renders single rows of the global search adapters and checks their text and visibility. row()
 * loads a list with setData, creates a holder of the view type for one position and binds it.
 * Position 0 is the section title, the items follow, and "show more" comes last, so one item makes
 * three rows. A FragmentLaunch activity is built without setup, and its only use is as the Context
 * for each holder's parent.
 */
package com.taltevo.android.vendor.modual.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.sdk.widget.refresh.adapter.SmartViewHolder;
import com.taltevo.android.vendor.modual.search.adapter.BaseSearchContentTypeAdapter;
import com.taltevo.android.vendor.modual.search.adapter.SearchAppAdapter;
import com.taltevo.android.vendor.modual.search.adapter.SearchPollAdapter;
import com.taltevo.android.vendor.modual.search.adapter.SearchShopAdapter;
import com.taltevo.android.vendor.modual.search.adapter.SearchTopicAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.business.ShopDTO;
import com.taltevo.rest.launchpad.LaunchPadItemDTO;
import com.taltevo.rest.ui.user.ContentBriefDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The global search's sections: title, rows with the keyword highlighted, and "show more". */
@RunWith(RobolectricTestRunner.class)
public class SearchSectionsTest {
    /**
     * Only used as a Context, so the activity is never set up.
     */
    private final FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class).get();

    private View row(BaseSearchContentTypeAdapter adapter, List<?> items, int position) {
        // Data is set again before every bind, so a single adapter can render rows from different
        // lists.
        adapter.setData(items, true);
        // The view type is taken from the position, so the same helper builds the title, item and
        // "show more" rows.
        SmartViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSectionShowsItsTitleRowsAndShowMore() {
        SearchAppAdapter apps = new SearchAppAdapter("Apps", "More apps", "park");
        // Position 1 is the first item. The keyword "park" occurs once in "Parking", so the label
        // carries exactly one color span.
        View app = row(apps, List.of(GsonHelper.fromJson("{\"itemLabel\":\"Parking\"}", LaunchPadItemDTO.class)), 1);
        CharSequence label = ((TextView) app.findViewById(R.id.tv_title)).getText();
        assertEquals(1, ((Spanned) label).getSpans(0, label.length(), ForegroundColorSpan.class).length);
        // One item plus the title row and the "show more" row gives a count of 3.
        assertEquals(3, apps.getItemCount());
        // The title row is itself a TextView, with no child views to search.
        assertEquals("Apps", ((TextView) row(apps, List.of(new LaunchPadItemDTO()), 0)).getText().toString());
        assertEquals("More apps", ((TextView) row(apps, List.of(new LaunchPadItemDTO()), 2)).getText().toString());

        View shop = row(new SearchShopAdapter("Shops", "More", "x"), List.of(GsonHelper.fromJson("{\"shopName\":\"Bakery\"}", ShopDTO.class)), 1);
        assertEquals("Bakery", text(shop, R.id.tv_title));

        View poll = row(new SearchPollAdapter("Polls", "More", "x"), List.of(GsonHelper.fromJson(
                "{\"subject\":\"Lunch\",\"footnoteJson\":\"{\\\"creatorNickName\\\":\\\"Ann\\\",\\\"status\\\":\\\"1\\\"}\"}", ContentBriefDTO.class)), 1);
        assertEquals("Ann", text(poll, R.id.tv_name));
        // Both the content and the active status stay hidden for this poll.
        assertEquals(View.GONE, poll.findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.GONE, poll.findViewById(R.id.tv_active_status).getVisibility());
    }

    @Test
    public void topicsFallBackFromSubjectToContentAndCountViewsOverAThousand() {
        SearchTopicAdapter topics = new SearchTopicAdapter("Topics", "More", "gym");
        // With no subject the title falls back to the content, which leaves the content row
        // hidden.
        View topic = row(topics, List.of(GsonHelper.fromJson("{\"content\":\"The gym\",\"viewCount\":1500}", ContentBriefDTO.class)), 1);
        assertEquals("The gym", text(topic, R.id.tv_title));
        assertEquals(View.GONE, topic.findViewById(R.id.tv_content).getVisibility());
        // With no postUrl the image is hidden.
        assertEquals(View.GONE, topic.findViewById(R.id.zl_image_view).getVisibility());
        // A viewCount of 1500 is over a thousand, so the count is shown and ends in "views".
        assertEquals(View.VISIBLE, topic.findViewById(R.id.tv_views_count).getVisibility());
        assertTrue(text(topic, R.id.tv_views_count).endsWith("views"));

        // Subject A becomes the title, so content B gets its own row. A viewCount of 10 hides the
        // count, and the postUrl makes the image show.
        View quiet = row(topics, List.of(GsonHelper.fromJson("{\"subject\":\"A\",\"content\":\"B\",\"viewCount\":10,\"postUrl\":\"http://p\"}", ContentBriefDTO.class)), 1);
        assertEquals(View.GONE, quiet.findViewById(R.id.tv_views_count).getVisibility());
        assertEquals(View.VISIBLE, quiet.findViewById(R.id.zl_image_view).getVisibility());
        assertEquals("B", text(quiet, R.id.tv_content));
    }
}
