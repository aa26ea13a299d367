/*
 * Exercises FormEditFragment inside a PanelFullDialog hosted by a Robolectric FragmentActivity,
 * against the fake server of ServerRule, whose canned JSON replies are keyed by request path. Each
 * test stubs replies with rule.server.put, opens the form with open or openTemplate, edits fields
 * found by walking the view tree, and reads back the JSON the fragment sent through body. Loading,
 * uploading and posting finish asynchronously, so each step waits with idleUntil for a request or
 * a fragment state instead of assuming one looper pass is enough. The tests cover template and
 * flow-node forms, required fields, picture upload, drafts, fill limits, form replacement, retry,
 * location and signature fields.
 */
package com.taltevo.android.modual.form;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.R;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.form.ui.FormEditFragment;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowSignatureViewerFragment;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormEditFragmentTest {
    /**
     * Path of the template request; the fragment uses it when opened with an empty Bundle, as
     * openTemplate does.
     */
    private static final String TEMPLATE = "/generalFormV2/getGeneralFormByIdWithBusinessData";
    private static final String POST = "/generalFormV2/postGeneralFormValues";
    /**
     * A required single-line text field followed by an optional image field, left without
     * enclosing braces so callers can append more keys to the response object. Because the text
     * field comes first, views(root, EditText.class).get(0) is always that field in the tests
     * below.
     */
    private static final String FIELDS = "\"formFields\":[{\"fieldName\":\"Name\",\"fieldType\":\"SINGLE_LINE_TEXT\",\"requiredFlag\":1},"
            + "{\"fieldName\":\"Photo\",\"fieldType\":\"IMAGE\"}]";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own created,
     * started and resumed host activity.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Idling the main looper lets the dialog's fragment transaction commit before the child list
     * is read. The cast assumes the FormEditFragment is the dialog's first child fragment.
     */
    private FormEditFragment open(Bundle args) {
        PanelFullDialog dialog = new PanelFullDialog.Builder(host).setPanelFragmentBuilder(FormEditFragment.newBuilder(args)).show();
        shadowOf(Looper.getMainLooper()).idle();
        return (FormEditFragment) dialog.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * The response wraps the caller's keys in a success envelope with id 5, which the post test
     * later expects as formId. Waiting until formFields is non-empty makes sure the template has
     * been parsed and its views built before callers touch them.
     */
    private FormEditFragment openTemplate(String form) {
        rule.server.put(TEMPLATE, "{\"errorCode\":200,\"response\":{\"id\":5,\"moduleId\":3," + form + "}}");
        FormEditFragment fragment = open(new Bundle());
        idleUntil(() -> fragment.formFields.size() > 0);
        return fragment;
    }

    /**
     * Only the first request sent to the path is parsed, and later ones are ignored. A test that
     * needs a later body must clear the recorded requests first, or make sure none were sent
     * earlier.
     */
    private JsonObject body(String path) {
        idleUntil(() -> rule.server.getRequests(path).size() > 0);
        return JsonParser.parseString(rule.server.getRequests(path).get(0).body).getAsJsonObject();
    }

    /**
     * The clock moves forward one second before every click, so successive submits in one test are
     * a second apart as the fragment sees time.
     */
    private static void submit(FormEditFragment fragment) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        fragment.menuLayout.getView().performClick();
    }

    /**
     * Depth-first, pre-order walk, so matches come back in layout order with a parent listed
     * before its children.
     */
    private static List<View> views(View view, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * contentEquals compares characters only, so spanned or styled text still matches a plain
     * string. Throwing AssertionError instead of returning null makes a missing label fail the
     * test with the text that was sought.
     */
    private static View withText(View root, String text) {
        for (View view : views(root, TextView.class)) {
            if (text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void checksUploadsThePicturesAndPostsTheTemplate() throws Exception {
        // The upload reply returns both a uri and a url, and the later assertion shows that the
        // posted form carries the uri.
        rule.server.put("/upload", "{\"errorCode\":200,\"response\":{\"uri\":\"cs://photo\",\"url\":\"http://x/photo.jpg\"}}");
        // The ownerId of 8 from the template is what the limit check sends, as the assertion two
        // lines down shows.
        FormEditFragment fragment = openTemplate(FIELDS + ",\"ownerId\":8");
        View root = fragment.getView();
        assertTrue(fragment.menuLayout.getView().isEnabled());
        assertEquals(8, body("/generalFormV2/checkGeneralFormLimit").get("ownerId").getAsLong());

        // Submitting with the required field empty shows a prompt naming the field, and no post
        // request is sent.
        submit(fragment);
        assertTrue(shownTexts(host).contains("Please fill in Name"));
        assertTrue(rule.server.getRequests(POST).isEmpty());

        ((EditText) views(root, EditText.class).get(0)).setText("Li Lei");
        // Tapping the picture cell starts an ACTION_GET_CONTENT request for a result. The
        // temporary file gets three bytes so that the upload has content.
        withText(root, "Add a picture").performClick();
        File picture = File.createTempFile("photo", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent picked = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picked.getAction());
        // Feeding the file URI back as the activity result stands in for the user choosing that
        // picture.
        shadowOf(host).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        submit(fragment);

        // The test waits for the upload and then for the post. The uploaded uri showing up in the
        // posted fields proves that the upload finished before the form was sent.
        idleUntil(() -> !rule.server.getRequests("/upload").isEmpty());
        JsonObject post = body(POST);
        assertEquals(5, post.get("formId").getAsLong());
        String fields = post.get("formFields").toString();
        assertTrue(fields.contains("Li Lei"));
        assertTrue(fields.contains("cs://photo"));
        // A successful post closes the form, which destroys the fragment.
        idleUntil(() -> fragment.isDestroyed());
    }

    @Test
    public void aFailedPostIsToldAndTheFormStays() {
        // errorCode 500 marks the post as failed. The errorDescription is what the toast shows,
        // and afterwards the form stays open with its submit button enabled for another try.
        rule.server.put(POST, "{\"errorCode\":500,\"errorDescription\":\"busy\"}");
        FormEditFragment fragment = openTemplate(FIELDS);
        ((EditText) views(fragment.getView(), EditText.class).get(0)).setText("Li Lei");
        submit(fragment);
        idleUntil(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fragment.isDestroyed());
        assertTrue(fragment.menuLayout.getView().isEnabled());
    }

    @Test
    public void aFlowNodesFormIsLoadedAndPostedWithTheFlowsIds() {
        rule.server.put("/flow/getCurrentNodeForm", "{\"errorCode\":200,\"response\":{\"id\":6,\"formValueId\":4," + FIELDS + "}}");
        Bundle args = new Bundle();
        args.putLong("", 77L);
        args.putByte("PBodITsBLwEKGBAePw==", (byte) 2);
        FormEditFragment fragment = open(args);
        // With flow arguments the fragment loads the form from the flow endpoint instead of the
        // template path. The single long of 77 put into the arguments is sent as both flowCaseId
        // and currentNodeId.
        JsonObject load = body("/flow/getCurrentNodeForm");
        assertEquals(77, load.get("flowCaseId").getAsLong());
        assertEquals(77, load.get("currentNodeId").getAsLong());
        idleUntil(() -> fragment.formFields.size() > 0);
        ((EditText) views(fragment.getView(), EditText.class).get(0)).setText("Li Lei");
        submit(fragment);
        // In the post, the byte argument of 2 comes back as formRouteType, and formValueId 4 is
        // taken from the load response. No fill-limit check is sent for a flow form.
        JsonObject post = body(POST);
        assertEquals(77, post.get("flowCaseId").getAsLong());
        assertEquals(2, post.get("formRouteType").getAsInt());
        assertEquals(4, post.get("formValueId").getAsLong());
        assertTrue(rule.server.getRequests("/generalFormV2/checkGeneralFormLimit").isEmpty());
    }

    @Test
    public void closingSavesTheDraftDirectlyOrAfterAsking() {
        // With supportDraftType 1 and nothing typed, closing just destroys the fragment. body only
        // reads the first draft request, so the assertion on the second form would also fail if
        // this untouched form had posted one.
        FormEditFragment empty = openTemplate(FIELDS + ",\"supportDraftType\":1");
        empty.closeDialog();
        idleUntil(empty::isDestroyed);
        FormEditFragment direct = openTemplate(FIELDS + ",\"supportDraftType\":1");
        ((EditText) views(direct.getView(), EditText.class).get(0)).setText("Li Lei");
        direct.closeDialog();
        assertTrue(body("/generalFormV2/postGeneralFormDraftValues").get("formFields").toString().contains("Li Lei"));
        idleUntil(direct::isDestroyed);

        // Clearing the log makes the asking case's empty-draft check see only its own requests.
        rule.server.getRequests().clear();
        FormEditFragment asking = openTemplate(FIELDS + ",\"supportDraftType\":2");
        ((EditText) views(asking.getView(), EditText.class).get(0)).setText("Han Mei");
        asking.closeDialog();
        // With supportDraftType 2 the fragment asks first. The negative button closes the form
        // without saving a draft, and the positive button in the next case posts one.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleUntil(asking::isDestroyed);
        assertTrue(rule.server.getRequests("/generalFormV2/postGeneralFormDraftValues").isEmpty());

        FormEditFragment saving = openTemplate(FIELDS + ",\"supportDraftType\":2");
        ((EditText) views(saving.getView(), EditText.class).get(0)).setText("Han Mei");
        saving.closeDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(body("/generalFormV2/postGeneralFormDraftValues").get("formFields").toString().contains("Han Mei"));
    }

    @Test
    public void aReachedFillLimitIsToldAndClosesTheScreen() {
        // A limit reply with flag 1 shows its title and content in a dialog.
        rule.server.put("/generalFormV2/checkGeneralFormLimit",
                "{\"errorCode\":200,\"response\":{\"flag\":1,\"title\":\"Limit\",\"content\":\"Only once a day\"}}");
        openTemplate(FIELDS);
        idleUntil(() -> dialogTexts().contains("Only once a day"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button, the whole host activity finishes, not only the panel.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
    }

    @Test
    public void aStoredValueOfAnOlderFormIsReplacedByTheNewest() {
        // formValueId 9 in the template makes the fragment fetch that stored value by id. The
        // stubs are installed after the first load, and loadForm is called again so the reload
        // reaches them.
        FormEditFragment fragment = openTemplate(FIELDS + ",\"formValueId\":9");
        rule.server.put("/generalFormV2/getGeneralFormValueById", "{\"errorCode\":200,\"response\":{\"id\":9,\"formId\":5,"
                + "\"formReplaceType\":1,\"formFields\":[{\"fieldName\":\"Name\",\"fieldValue\":\"{\\\"text\\\":\\\"Old\\\"}\"}]}}");
        rule.server.put("/generalFormV2/replaceGeneralForm", "{\"errorCode\":200,\"response\":{\"id\":9,\"formId\":6,"
                + "\"formFields\":[{\"fieldName\":\"Full name\",\"fieldValue\":\"{\\\"text\\\":\\\"Old\\\"}\"}]}}");
        fragment.loadForm();
        assertEquals(9, body("/generalFormV2/getGeneralFormValueById").get("formValueId").getAsLong());
        // The stored value carries formReplaceType 1 and a formId of 5, and this brings up the
        // update tip. Its text still fills the first field.
        idleUntil(() -> fragment.updateFormTip.getVisibility() == View.VISIBLE);
        assertEquals("Old", ((EditText) views(fragment.getView(), EditText.class).get(0)).getText().toString());

        Spanned tip = (Spanned) fragment.updateFormText.getText();
        // Clicking the tip's UrlSpan opens a dialog, and the test presses the second child of that
        // dialog's first content view to accept the replacement.
        tip.getSpans(0, tip.length(), FormEditFragment.UrlSpan.class)[0].onClick(fragment.updateFormText);
        ViewGroup panel = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) panel.getChildAt(0)).getChildAt(1).performClick();
        // The replace reply has formId 6 and a renamed field. Once it is applied, the tip is gone
        // and the new field name is on screen.
        assertEquals(9, body("/generalFormV2/replaceGeneralForm").get("formValueId").getAsLong());
        idleUntil(() -> fragment.formId == 6);
        assertEquals(View.GONE, fragment.updateFormTip.getVisibility());
        withText(fragment.getView(), "Full name");
    }

    @Test
    public void aFormThatFailsToLoadIsLoadedAgainOnRetry() {
        // A 500 reply to the template request leaves the fragment showing a Retry label. isShown
        // is checked so that a Retry view that exists but is hidden does not count.
        rule.server.put(TEMPLATE, "{\"errorCode\":500}");
        FormEditFragment fragment = open(new Bundle());
        idleUntil(() -> !rule.server.getRequests(TEMPLATE).isEmpty());
        idleUntil(() -> views(fragment.getView(), TextView.class).stream()
                .anyMatch(v -> v.isShown() && "Retry".contentEquals(((TextView) v).getText())));
        withText(fragment.getView(), "Retry").performClick();
        // Each tap on Retry sends the template request again, so two requests are recorded.
        idleUntil(() -> rule.server.getRequests(TEMPLATE).size() == 2);
    }

    @Test
    public void aLocationOpensThePickerOnceLocationIsAllowed() {
        // The location value is a JSON string with the shown text and the coordinates the picker
        // should receive.
        FormEditFragment fragment = openTemplate("\"formFields\":[{\"fieldName\":\"Place\",\"fieldType\":\"LOCATION\","
                + "\"fieldValue\":\"{\\\"text\\\":\\\"Gate 3\\\",\\\"latitude\\\":22.5,\\\"longitude\\\":113.9}\"}]");
        View value = withText(fragment.getView(), "Gate 3");
        ((View) value.getParent()).performClick();
        // Tapping the value's row asks for permissions. The test grants whatever was asked for and
        // reports two granted results with request code 1, which is what the fragment reacts to.
        String[] permissions = shadowOf(host).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        fragment.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(host).getNextStartedActivity();
        // Other activities may be started before the picker, so they are skipped until the
        // LocateAddressActivity intent comes up.
        while (!LocateAddressActivity.class.getName().equals(picker.getComponent().getClassName())) {
            picker = shadowOf(host).getNextStartedActivity();
        }
        // The stored latitude of 22.5 is handed to the picker as a double extra.
        assertEquals(22.5, picker.getDoubleExtra("latitude", 0), 0);
    }

    @Test
    public void aSignatureOpensInAHalfPanel() {
        FormEditFragment fragment = openTemplate("\"formFields\":[{\"fieldName\":\"Signed\",\"fieldType\":\"SIGNATURE\","
                + "\"fieldValue\":\"{\\\"url\\\":\\\"http://x/sign.png\\\"}\"},{\"fieldName\":\"Witness\",\"fieldType\":\"SIGNATURE\"}]");
        // The second signature has no value, so it shows a not-filled label while the first one
        // shows its image.
        assertTrue(views(fragment.getView(), TextView.class).stream().anyMatch(v -> "Not filled in".contentEquals(((TextView) v).getText())));
        ((View) fragment.getView().findViewById(R.id.img_signature).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The half panel is the host's second fragment, and its first child is the signature
        // viewer. The dialog shows the field's name.
        Fragment panel = host.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments().get(0);
        assertTrue(panel instanceof FlowSignatureViewerFragment);
        assertTrue(dialogTexts().contains("Signed"));
    }
}
