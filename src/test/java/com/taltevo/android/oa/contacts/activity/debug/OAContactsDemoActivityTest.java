/*
 * Drives the debug demo screen, which lets a user choose which selection types to try.
 * `startWithTypes` launches the demo, opens the type dialog, ticks the given rows and closes it;
 * the tests then press the confirm view and follow the started intent. Type row 0 alone opens the
 * department picker, and its result fills the demo's adapter, whose rows can then be deleted. Rows
 * 0 and 2 together open the selection result screen instead.
 */
package com.taltevo.android.oa.contacts.activity.debug;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.testing.Screens;
import com.taltevo.android.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OAContactsDemoActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final BaseFragmentActivity host = Robolectric.setupActivity(BaseFragmentActivity.class);

    private OAContactsDemoActivity startWithTypes(int... items) {
        // The two numbers are passed straight to `actionActivity`.
        OAContactsDemoActivity.actionActivity(host, 7, 9);
        OAContactsDemoActivity demo = Robolectric.buildActivity(OAContactsDemoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        demo.findViewById(R.id.tv_selecte_style).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int item : items) {
            dialog.getListView().performItemClick(null, item, item);
        }
        // The negative button closes the dialog, and the ticks made above still decide which
        // screen opens afterwards.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs pending main-thread work so the dialog's closing is handled before the test clicks
        // on.
        shadowOf(Looper.getMainLooper()).idle();
        return demo;
    }

    @Test
    public void triesThePickerOfOneTypeAndListsWhatItGaveBack() {
        rule.server.put("/organization_v6/listDepartments",
                "{\"errorCode\":200,\"response\":[{\"id\":3,\"name\":\"Sales\"},{\"id\":4,\"name\":\"Support\"},{\"id\":5,\"name\":\"Legal\"}]}");
        OAContactsDemoActivity demo = startWithTypes(0);
        // Turns on multiple selection and caps it at 2 picks.
        demo.findViewById(R.id.mrb_mutile).performClick();
        ((EditText) demo.findViewById(R.id.edt_max_num)).setText("2");
        demo.findViewById(R.id.tv_sure).performClick();
        Intent open = shadowOf(demo).getNextStartedActivityForResult().intent;
        assertEquals(OAContactsDepartmentSelectActivity.class.getName(), open.getComponent().getClassName());

        OAContactsDepartmentSelectActivity picker = Robolectric.buildActivity(OAContactsDepartmentSelectActivity.class, open).setup().get();
        ListView list = Screens.find(picker.getWindow().getDecorView(), ListView.class);
        idleUntil(() -> list.getCount() == 3);
        // The third click exceeds the cap of 2, so a toast built from the max-select format with 2
        // appears and only two departments stay chosen.
        for (int i = 0; i < 3; i++) {
            list.performItemClick(null, i, i);
        }
        assertEquals(picker.getString(R.string.oa_contacts_max_select_format, 2), ShadowToast.getTextOfLatestToast());
        picker.onMenuClick(1);
        // The result carries no data, yet the demo lists two entries, so the chosen entries reach
        // it by another route.
        shadowOf(demo).receiveResult(open, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, demo.adapter.getItemCount());
        assertTrue(shownTexts(demo).contains("Department\nSales\nDelete\n"));

        // Deleting row 0 removes Sales, so Support moves up to the first row.
        Screens.find(demo.findViewById(R.id.rv_list), androidx.recyclerview.widget.RecyclerView.class)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        idleUntil(() -> shownTexts(demo).contains("Department\nSupport\nDelete\n"));
        assertEquals(1, demo.adapter.getItemCount());
    }

    @Test
    public void opensTheSelectionScreenForSeveralTypes() {
        OAContactsDemoActivity demo = startWithTypes(0, 2);
        demo.findViewById(R.id.tv_sure).performClick();
        Intent open = shadowOf(demo).getNextStartedActivityForResult().intent;
        OAContactsSelectResultActivity result = Robolectric.buildActivity(OAContactsSelectResultActivity.class, open).setup().get();
        // With two types chosen, the result screen opens with nothing chosen yet.
        assertTrue(shownTexts(result).contains(result.getString(R.string.oa_contacts_no_choice_yet)));
    }
}
