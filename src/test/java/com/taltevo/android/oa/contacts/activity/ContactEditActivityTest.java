/*
 * Drives the contact card editor end to end under Robolectric, checking what it posts to the
 * organization endpoints. A host activity launches the editor through a headless fragment, and the
 * fake server answers each call. The tests type into fields and press submit or menu items, then
 * parse the JSON bodies the editor posted. The helpers share the `activity` field, so `start` must
 * run before `type`, `sent` or `pickDepartments`, and calling it again replaces the field. The
 * tests cover adding, field checks, a server refusal, editing, deleting, and leaving with unsaved
 * input.
 */
package com.taltevo.android.oa.contacts.activity;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.testing.Screens;
import com.taltevo.android.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactEditActivityTest {
    /**
     * Prefix joined to each method name both when stubbing answers and when reading requests back,
     * so a test's stub and its check always name the same path.
     */
    private static final String API = "/organization_v6/";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * JUnit builds a new test instance per test method, so every test gets its own host and no
     * started-activity records leak between tests.
     */
    private final BaseFragmentActivity host = Robolectric.setupActivity(BaseFragmentActivity.class);
    private ContactEditActivity activity;

    /**
     * `actionActivityForResult` takes a fragment, so one is attached to the host first. The intent
     * it started is then read back and used to build the real editor, which Robolectric would not
     * launch by itself.
     */
    private void start(ContactEditParameter parameter) {
        Fragment fragment = new Fragment();
        // `commitNow` attaches the fragment before the next line runs; a fragment still waiting in
        // a pending transaction is not attached and cannot start an activity for a result.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "contacts").commitNow();
        ContactEditActivity.actionActivityForResult(fragment, parameter);
        activity = Robolectric.buildActivity(ContactEditActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Text goes through `setText`, so any input filter on the field applies, which is how the
     * alias is cut short in the second test.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private JsonObject sent(String api) {
        // The request leaves asynchronously, so this waits for it; without the wait, `get(0)` on
        // the next line could hit an empty list.
        idleUntil(() -> !rule.server.getRequests(API + api).isEmpty());
        // Only the first request to the endpoint is parsed; any later call to the same method is
        // never inspected.
        return JsonParser.parseString(rule.server.getRequests(API + api).get(0).body).getAsJsonObject();
    }

    /** Picks the departments in the card's picker, as the organization lists them. */
    private void pickDepartments(int... positions) {
        // The click starts the picker for a result, and its recorded intent is replayed to build
        // that picker for real.
        activity.findViewById(R.id.view_edit_department).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        ContactEditInputActivity picker = Robolectric.buildActivity(ContactEditInputActivity.class, open).setup().get();
        ListView list = Screens.find(picker.getWindow().getDecorView(), ListView.class);
        // The rows arrive from `listDepartments` asynchronously, so clicking before the count is
        // non-zero would hit an empty list.
        idleUntil(() -> list.getCount() > 0);
        // Positions follow the server's order: in the first test, clicking 0 then 1 ends as
        // primary department 3 (Sales) and non-primary [4] (Support) in the posted body.
        for (int position : positions) {
            list.performItemClick(null, position, position);
        }
        // Menu item 1 confirms the picker's choice. The result then handed to the card carries no
        // data, so the card must learn the chosen departments by some route other than the result
        // intent.
        picker.onMenuClick(1);
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, null);
    }

    @Test
    public void addsAMemberWithTheDepartmentsAndFieldsOfTheOrganization() {
        // Desk is marked required, and the card renders it as an editable custom field that must
        // be filled before the add goes through.
        rule.server.put(API + "getContactInfoShowSetting", "{\"errorCode\":200,\"response\":[{\"fieldName\":\"Desk\",\"requiredFlag\":1}]}");
        rule.server.put(API + "listDepartments", "{\"errorCode\":200,\"response\":[{\"id\":3,\"name\":\"Sales\"},{\"id\":4,\"name\":\"Support\"}]}");
        ContactEditParameter parameter = new ContactEditParameter();
        // Gender 2 shows as "Female" on the card and is posted unchanged as 2.
        parameter.setGender((byte) 2);
        start(parameter);
        // No organization id was set on the parameter, yet the request carries
        // `WorkbenchHelper.getOrgId()`, so the editor takes it from there.
        assertEquals(WorkbenchHelper.getOrgId(), sent("getContactInfoShowSetting").get("organizationId").getAsLong());
        // The custom field only appears once the show-settings answer has been handled.
        idleUntil(() -> Screens.find(activity.findViewById(R.id.view_edit_custom_field), EditText.class) != null);
        assertTrue(shownTexts(activity).contains("Add member\n"));
        assertTrue(shownTexts(activity).contains("Female\n"));

        type(R.id.et_name, "Ann");
        type(R.id.et_phone, "13800138000");
        // The first submit has no department: the department error row turns visible with the
        // check-fields message, and no add request is sent yet.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_department_edit_error).getVisibility());
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.contacts_edit_please_check_valid_field)));

        pickDepartments(0, 1);
        assertTrue(shownTexts(activity).contains("Sales, Support\n"));
        // Fills the required Desk field, whose value is posted under `customizedFields` paired
        // with its field name.
        Screens.find(activity.findViewById(R.id.view_edit_custom_field), EditText.class).setText("A-12");
        activity.findViewById(R.id.btn_submit).performClick();
        JsonObject body = sent("addOrgMember");
        assertEquals("Ann", body.get("contactName").getAsString());
        assertEquals("13800138000", body.get("contactToken").getAsString());
        // Region code 86 is never typed, so it is the editor's default.
        assertEquals("86", body.get("regionCode").getAsString());
        assertEquals(2, body.get("gender").getAsInt());
        assertEquals(3, body.get("primaryDepartmentId").getAsLong());
        assertEquals("[4]", body.get("nonPrimaryDepartmentIds").toString());
        assertEquals("[{\"fieldName\":\"Desk\",\"fieldValue\":\"A-12\"}]", body.get("customizedFields").toString());
        // The editor finishes with `RESULT_OK` only after the add call comes back.
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void checksEachFieldAndShowsTheServersRefusal() {
        rule.server.put(API + "listDepartments", "{\"errorCode\":200,\"response\":[{\"id\":3,\"name\":\"Sales\"}]}");
        // Refusal code 100014 comes with a server description, but the test expects the app's own
        // mailbox-taken string, so the description text is not what is shown.
        rule.server.put(API + "addOrgMember", "{\"errorCode\":100014,\"errorDescription\":\"e-mail taken\"}");
        start(new ContactEditParameter());
        // Each value fails exactly one check: a blank-only name, a 5-digit phone, a 9-digit short
        // number, a 2-character telephone and a 33-character remark.
        type(R.id.et_name, "   ");
        type(R.id.et_phone, "12345");
        type(R.id.et_short_phone, "123456789");
        type(R.id.et_telephone, "12");
        type(R.id.et_remark, "123456789012345678901234567890123");
        activity.findViewById(R.id.btn_submit).performClick();
        String texts = shownTexts(activity);
        // All five messages are present after a single submit, so validation reports every failing
        // field rather than stopping at the first.
        for (int error : new int[]{R.string.contacts_edit_error_input_name, R.string.contacts_edit_error_input_phone_valid,
                R.string.contacts_edit_error_input_short_phone, R.string.contacts_edit_error_input_telephone,
                R.string.contacts_edit_error_length_input_remark}) {
            assertTrue(activity.getString(error), texts.contains(activity.getString(error)));
        }
        // Twenty letters typed, sixteen kept: the alias limit applies as text is entered, not at
        // submit.
        type(R.id.et_alias_name, "ABCDEFGHIJKLMNOPQRST");
        assertEquals("ABCDEFGHIJKLMNOP", ((EditText) activity.findViewById(R.id.et_alias_name)).getText().toString());

        type(R.id.et_name, "Ann");
        type(R.id.et_phone, "13800138000");
        // Clearing the optional fields lets them pass, while "010-12345678" satisfies the
        // telephone check.
        type(R.id.et_short_phone, "");
        type(R.id.et_telephone, "010-12345678");
        type(R.id.et_remark, "");
        pickDepartments(0);
        activity.findViewById(R.id.btn_submit).performClick();
        sent("addOrgMember");
        idleUntil(() -> shownTexts(activity).contains(activity.getString(R.string.mailbox_already_exists)));
        // After a refusal the card stays open so the input can be corrected.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editsAMembersCardSavesItAndDeletesIt() {
        // The loaded detail supplies the values the save must carry back: department 3, job level
        // 5 and label 8.
        rule.server.put(API + "getOrgMemberDetail", "{\"errorCode\":200,\"response\":{\"targetId\":77,\"contactName\":\"Bob\","
                + "\"gender\":1,\"contactToken\":\"13900139000\",\"regionCode\":\"+86\",\"departments\":[{\"id\":3,\"name\":\"Sales\"}],"
                + "\"departmentId\":3,\"jobLevel\":{\"name\":\"P5\",\"level\":5,\"jobLevelGroupId\":2},"
                + "\"labels\":[{\"id\":8,\"name\":\"Manager\"}],\"employeeNo\":\"E7\"}}");
        // Delete answers with code 200002, which the editor shows as the
        // cannot-delete-administrator dialog.
        rule.server.put(API + "deleteOrgMember", "{\"errorCode\":200002}");
        // The screen's extra keys are hidden strings, blank here, so all its extras share one key: the detail id,
        // organization and app are given the same number, which then reads the same under each.
        ContactEditParameter parameter = new ContactEditParameter();
        parameter.setDetailId(5);
        parameter.setOrganizationId(5);
        parameter.setAppId(5L);
        start(parameter);
        // The detail is requested with the id given in the parameter, here 5.
        JsonObject asked = sent("getOrgMemberDetail");
        assertEquals(5, asked.get("detailId").getAsLong());
        idleUntil(() -> shownTexts(activity).contains("Bob"));
        String texts = shownTexts(activity);
        // In edit mode the title reads "Edit member" and a Save item follows it.
        assertTrue(texts, texts.contains("Edit member\nSave\n"));
        assertTrue(texts, texts.contains("Sales\n") && texts.contains("P5\n") && texts.contains("Manager\n") && texts.contains("E7"));
        // The phone number is locked while editing an existing member.
        assertFalse(activity.findViewById(R.id.et_phone).isEnabled());

        type(R.id.et_alias_name, "Bobby");
        // The alias change makes back ask before leaving; the negative button below dismisses the
        // prompt and keeps the card open for the rest of the test.
        activity.onBackPressed();
        assertTrue(dialogTexts().contains(activity.getString(R.string.contacts_edit_not_save_leave_tip)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the queued main-thread work so the dialog's dismissal completes before the next
        // click.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_delete_contact).performClick();
        sent("deleteOrgMember");
        idleUntil(() -> dialogTexts().contains(activity.getString(R.string.unable_to_delete_administrator)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Here menu item 0 is Save, unlike the pickers, where item 1 confirms.
        activity.onMenuClick(0);
        JsonObject body = sent("updateOrgMember");
        assertEquals(5, body.get("detailId").getAsLong());
        // The alias is posted as `contactEnName`.
        assertEquals("Bobby", body.get("contactEnName").getAsString());
        assertEquals(3, body.get("primaryDepartmentId").getAsLong());
        // The job level is posted as the level number 5 from the detail, not its name "P5".
        assertEquals(5, body.get("jobLevel").getAsInt());
        assertEquals("[8]", body.get("labelIds").toString());
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void leavesANewCardAtOnceUnlessSomethingWasTyped() {
        // Typing a name counts as unsaved input, so back raises a prompt instead of leaving; the
        // positive button then leaves.
        start(new ContactEditParameter());
        type(R.id.et_name, "Ann");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A fresh card with nothing typed leaves on back at once.
        start(new ContactEditParameter());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
