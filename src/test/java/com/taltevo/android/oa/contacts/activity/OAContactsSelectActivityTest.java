/*
 * Exercises two pickers launched for a result from a bare host: the contact selector, with
 * pre-chosen entries and a selection limit, and the edit-input picker listing job positions.
 * `open` replays the host's last started intent to build the picker and returns its list, whose
 * context is the picker itself. The first test swaps the stub between two loads, so each request
 * is answered by whatever stub is current when it arrives.
 */
package com.taltevo.android.oa.contacts.activity;

import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.contacts.bean.ContactEditInputParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.TagModel;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.testing.Screens;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OAContactsSelectActivityTest {
    private static final String CONTACTS = "/organization_v6/listContacts";

    @Rule
    public ServerRule rule = new ServerRule();

    private final BaseFragmentActivity host = Robolectric.setupActivity(BaseFragmentActivity.class);

    /**
     * Builds a selected entry holding only a detail id. Per the assertions, status 3 makes an
     * entry stay chosen when clicked, while status 1 lets a click drop it.
     */
    private static OAContactsSelected contact(long detailId, int status) {
        ContactInfoDTO contact = new ContactInfoDTO();
        contact.setDetailId(detailId);
        OAContactsSelected selected = new OAContactsSelected(contact);
        selected.setSelectStatus(status);
        return selected;
    }

    /**
     * Replays the host's most recent started-for-result intent, so it must follow the matching
     * `actionActivityForResult` call.
     */
    private <T extends Activity> ListView open(Class<T> clazz) {
        T picker = Robolectric.buildActivity(clazz, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        return Screens.find(picker.getWindow().getDecorView(), ListView.class);
    }

    @Test
    public void keepsLockedEntriesChosenAndStopsAtTheLimit() {
        // The first load fails with code 500, which leaves a retry button shown instead of the
        // list.
        rule.server.put(CONTACTS, "{\"errorCode\":500}");
        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        parameter.setOrganizationId(7);
        parameter.setMode(1);
        // The limit of 2 is already filled by the two pre-chosen entries.
        parameter.setMaxSelectNum(2);
        parameter.setPreprocessList(Arrays.asList(contact(1, 3), contact(2, 1)));
        OAContactsSelectActivity.actionActivityForResult(host, parameter);
        ListView list = open(OAContactsSelectActivity.class);
        OAContactsSelectActivity picker = (OAContactsSelectActivity) list.getContext();
        idleUntil(() -> Screens.find(picker.getWindow().getDecorView(), Button.class).isShown());

        rule.server.put(CONTACTS, "{\"errorCode\":200,\"response\":[{\"detailId\":1,\"name\":\"Ann\"},"
                + "{\"detailId\":2,\"name\":\"Bob\"},{\"detailId\":3,\"name\":\"Cy\"}]}");
        // The retry is the second request; the count check below confirms the failed load plus
        // this one.
        Screens.find(picker.getWindow().getDecorView(), Button.class).performClick();
        idleUntil(() -> list.getCount() == 3);
        assertEquals(2, rule.server.getRequests(CONTACTS).size());
        assertTrue(list.isItemChecked(0) && list.isItemChecked(1) && !list.isItemChecked(2));
        // Clicking locked entry 0 keeps it chosen, clicking entry 1 frees a slot, and clicking
        // entry 2 fills it, so the limit of 2 is never exceeded.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 2, 2);
        assertTrue(list.isItemChecked(0));
        assertFalse(list.isItemChecked(1));
        // Confirming writes the choice to the static `ListUtils.selectedStaticList` in list order,
        // giving Ann then Cy.
        picker.onMenuClick(1);
        assertEquals("Ann Cy", ListUtils.selectedStaticList.get(0).getContactInfoDTO().getName() + " "
                + ListUtils.selectedStaticList.get(1).getContactInfoDTO().getName());
    }

    @Test
    public void offersTheJobPositionsOfTheCardsDepartments() {
        // Two positions are served, one in department 3 and one in department 4.
        rule.server.put("/organization_v6/listJobPositions", "{\"errorCode\":200,\"response\":["
                + "{\"id\":1,\"name\":\"Clerk\",\"departmentId\":3,\"departmentName\":\"Sales\"},"
                + "{\"id\":2,\"name\":\"Agent\",\"departmentId\":4,\"departmentName\":\"Support\"}]}");
        ContactEditInputParameter parameter = new ContactEditInputParameter();
        parameter.setTagModelToChoose(TagModel.INPUT_JOB_POSITION);
        // The card's only department is 3, so only Clerk is offered, labelled as position name, a
        // dash, then department name.
        parameter.setDepartments(Collections.singletonList(GsonHelper.fromJson("{\"id\":3}", OrganizationDTO.class)));
        ContactEditInputActivity.actionActivityForResult(host, parameter, 103);
        ListView list = open(ContactEditInputActivity.class);
        idleUntil(() -> list.getCount() == 1);
        assertEquals("Clerk - Sales", list.getItemAtPosition(0));
    }
}
