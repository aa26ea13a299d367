/*
 * Binds OAAssociatesMainAdapter to a RecyclerView in a BaseFragmentActivity and checks its rows: a
 * new-message header at position 0, one row per moment, a state row for the first page's progress,
 * and a footer. Every listener appends a tag to heard, so one final assertion checks which
 * callbacks fired and in what order. Separate tests cover how OADisposeUtils builds picture cache
 * keys and the lookup and URL helpers of OAAssociateUtils.
 */
package com.taltevo.android.oa.associates.adapter;

import static com.taltevo.android.testing.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.associates.OAAssociatesConstants;
import com.taltevo.android.oa.associates.utils.OAAssociateUtils;
import com.taltevo.android.oa.associates.utils.OADisposeUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.enterprisemoment.MomentDTO;
import com.taltevo.rest.user.SystemInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OAAssociatesMainAdapterTest {
    private final BaseFragmentActivity activity = Robolectric.setupActivity(BaseFragmentActivity.class);
    private final List<String> heard = new ArrayList<>();
    private final RecyclerView list = new RecyclerView(activity);

    private static MomentDTO moment(long id, String name, String content, String... imageUrls) {
        MomentDTO moment = new MomentDTO();
        moment.setId(id);
        moment.setCreatorName(name);
        moment.setContent(content);
        moment.setImageUrls(Arrays.asList(imageUrls));
        return moment;
    }

    /**
     * Measuring and laying out at 1080 by 20000 pixels binds every row, so texts and view holders
     * exist for all positions.
     */
    private String shown() {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return shownTexts(activity);
    }

    /**
     * Works only after shown has laid out the list; otherwise the view holder at that position may
     * be null.
     */
    private void click(int position, int id) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void showsNewMessagesPostsTheFirstPagesStateAndTheFooter() {
        OAAssociatesMainAdapter adapter = new OAAssociatesMainAdapter(activity, () -> heard.add("retry"));
        adapter.setOnMsgRecordListenter(() -> heard.add("messages"));
        adapter.setOnItemClickListener(moment -> heard.add("post " + moment.getId()));
        adapter.setOnErrorClickListener(() -> heard.add("load more"));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        // With no moments the adapter still has three rows: header, state row and footer. A
        // message count of 0 shows no header text.
        adapter.updateProgressStatus(1);
        assertEquals(3, adapter.getItemCount());
        assertFalse(shown().contains(activity.getString(R.string.oa_associates_new_msg_format, 0)));

        adapter.setMsgCount(3);
        adapter.setData(Arrays.asList(moment(1, "Ann", "Hello", "http://img/1?sig=a"), moment(2, "Bob", "Hi")));
        adapter.updateProgressStatus(2);
        adapter.updateStatus(OAAssociatesMainAdapter.LOADEND);
        String texts = shown();
        // The state row for status 2 adds no text between the last moment and the load-end footer.
        assertTrue(texts, texts.contains("3 new messages\nAnn\nHello\nBob\nHi\n" + OAAssociatesConstants.LOAD_END_TIP));

        adapter.addData(Collections.singletonList(moment(3, "Cy", "Hey")));
        // Adding one moment gives six rows, with the new moment after the existing two.
        assertEquals(6, adapter.getItemCount());
        assertEquals(3, adapter.getList().get(2).getId().longValue());
        adapter.updateStatus(OAAssociatesMainAdapter.ERROR);
        assertTrue(shown().contains(activity.getString(R.string.loading_footer_error)));
        ((ViewGroup) list.findViewHolderForAdapterPosition(5).itemView).getChildAt(0).performClick();
        click(0, R.id.tv_msg_count);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        // Status 3 hides the footer's error text and shows the state row's own error view, whose
        // click calls the retry listener passed to the constructor.
        adapter.updateProgressStatus(3);
        texts = shown();
        assertFalse(texts.contains(activity.getString(R.string.loading_footer_error)));
        click(4, R.id.tv_error);
        assertEquals("[load more, messages, post 2, retry]", heard.toString());
    }

    @Test
    public void cachesPicturesWithoutTheIgnoredParameters() {
        // The saved system info lists token as an ignored parameter. The cache key drops that
        // parameter, keeps the others, and leaves a URL without a query unchanged.
        UserSystemInfoMMKV.saveUserSystemInfo(activity, GsonHelper.fromJson(
                "{\"contentCacheConfig\":{\"ignoreParameters\":[\"token\"]}}", SystemInfoResponse.class));
        OAAssociatesMainAdapter adapter = new OAAssociatesMainAdapter(activity, null);
        OADisposeUtils dispose = adapter.mDisposeUtils;
        assertEquals("http://img/1?w=3", dispose.getCacheKey("http://img/1?token=abc&w=3"));
        assertEquals("http://img/1", dispose.getCacheKey("http://img/1"));
    }

    @Test
    public void findsPostsByIdAndNamesTheListsKey() {
        List<MomentDTO> moments = Arrays.asList(moment(1, "Ann", "a"), moment(2, "Bob", "b"));
        // indexOf matches by id alone: the probe differs in every other field and is still found
        // at 1, while an unknown id gives -1.
        assertEquals(1, OAAssociateUtils.indexOf(moments, moment(2, "x", "y")));
        assertEquals(-1, OAAssociateUtils.indexOf(moments, moment(5, "x", "y")));
        // The list key is the moments path followed by a JSON object of the organization and app
        // ids.
        assertEquals("/enterpriseMoment/listMoments{\"organizationId\":7,\"appId\":9}",
                OAAssociateUtils.getListMomentsApiKey(activity, 7L, 9L));
        // Width and height are appended to the existing query with &.
        assertEquals("http://img/1?s=1&w=20&h=30", OAAssociateUtils.getLoadUrl("http://img/1?s=1", 20, 30));
    }
}
