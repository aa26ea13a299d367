/*
 * Exercises the selection result screen. It lists chosen departments and labels over a watermark
 * drawn as the list's background, lets rows be deleted, and on finish leaves the remaining entries
 * in `ListUtils.selectedStaticList`. The cached watermark is shown at once. The screen also starts
 * `GetContactWatermarkService`, which fetches a fresh watermark, stores it and gets it drawn. The
 * second test adds an entry by opening the label picker from the screen's type dialog.
 */
package com.taltevo.android.oa.contacts.activity.debug;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.activity.OAContactsLabelSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsLabel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectResultParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.testing.Screens;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OAContactsSelectResultActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final BaseFragmentActivity host = Robolectric.setupActivity(BaseFragmentActivity.class);

    /**
     * Builds a department holding only an id and a name from JSON; `label` does the same for a
     * label.
     */
    private static OAContactsSelected department(long id, String name) {
        return new OAContactsSelected(GsonHelper.fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\"}", OrganizationDTO.class));
    }

    private static OAContactsSelected label(long id, String name) {
        return new OAContactsSelected(new OAContactsLabel(GsonHelper.fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\"}", LabelDTO.class)));
    }

    /**
     * The watermark is read from the list's background drawable rather than from any text view.
     */
    private static String watermark(OAContactsSelectResultActivity activity) {
        return ((ContactHelper.WaterMarkDrawable) activity.findViewById(R.id.rv_list).getBackground()).getText();
    }

    private static String count(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_selected_count)).getText().toString();
    }

    @Test
    public void showsTheSelectionUnderTheWatermarkAndHandsBackWhatIsLeft() {
        // Seeds the cache that the screen shows before the fresh watermark arrives.
        ContactPreferences.setWatermark("Ann 1234");
        rule.server.put("/organization_v6/getContactWatermark", "{\"errorCode\":200,\"response\":\"Ann 5678\"}");
        OAContactsSelectResultParameter parameter = new OAContactsSelectResultParameter();
        // Passed label first, yet shown department first, so the screen orders rows by type rather
        // than by input order.
        parameter.setPreprocessList(new ArrayList<>(Arrays.asList(label(8, "Manager"), department(3, "Sales"))));
        parameter.setRequestCode(4);
        OAContactsSelectResultActivity.actionActivityForResult(host, parameter);
        OAContactsSelectResultActivity activity = Robolectric.buildActivity(OAContactsSelectResultActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 selected", count(activity));
        assertTrue(shownTexts(activity).contains("Department\nSales\nDelete\nLabel\nManager\nDelete\n"));
        assertEquals("Ann 1234", watermark(activity));

        // Robolectric only records the started service, so the test builds it and runs one start
        // command by hand.
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        Robolectric.buildService(GetContactWatermarkService.class, service).create().startCommand(0, 1);
        idleUntil(() -> "Ann 5678".equals(watermark(activity)));
        // The fetched watermark also replaces the cached one.
        assertEquals("Ann 5678", ContactPreferences.getWatermark());

        ((RecyclerView) activity.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_delete).performClick();
        // Row 0 is Sales, so deleting it leaves only the label and the count drops to 1.
        assertEquals("1 selected", count(activity));
        // Finishing returns `RESULT_OK` and leaves only Manager in the static list.
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Manager", ListUtils.selectedStaticList.get(0).getLabel().getLabelDTO().getName());
        assertEquals(1, ListUtils.selectedStaticList.size());
    }

    @Test
    public void addsEntriesOfTheTypeChosenInItsPicker() {
        rule.server.put("/organization_v6/listLabels", "{\"errorCode\":200,\"response\":[{\"id\":8,\"name\":\"Manager\"}]}");
        // No preset list is given, so the screen opens on what is already in the static list,
        // Sales.
        ListUtils.selectedStaticList = new ArrayList<>(Arrays.asList(department(3, "Sales")));
        // The screen's extra keys are hidden strings, blank here: the types it may add are its one extra.
        Intent intent = new Intent(host, OAContactsSelectResultActivity.class).putExtra("", new int[]{1, 2});
        OAContactsSelectResultActivity activity = Robolectric.buildActivity(OAContactsSelectResultActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_add).performClick();
        // The type dialog's rows are found among its touchable views and matched by their text.
        for (View row : ShadowDialog.getLatestDialog().findViewById(R.id.layout_items).getTouchables()) {
            if ("Label".equals(((TextView) row).getText().toString())) {
                row.performClick();
            }
        }
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OAContactsLabelSelectActivity.class.getName(), open.getComponent().getClassName());
        OAContactsLabelSelectActivity picker = Robolectric.buildActivity(OAContactsLabelSelectActivity.class, open).setup().get();
        ListView list = Screens.find(picker.getWindow().getDecorView(), ListView.class);
        idleUntil(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        list.setItemChecked(0, true);
        picker.onMenuClick(1);
        // The picker's answer carries no data; Manager is still appended after Sales, making 2.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, null);
        idleUntil(() -> shownTexts(activity).contains("Department\nSales\nDelete\nLabel\nManager\nDelete\n"));
        assertEquals("2 selected", count(activity));
    }
}
