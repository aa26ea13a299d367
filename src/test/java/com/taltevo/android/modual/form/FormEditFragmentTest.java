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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.modual.form.ui.FormEditFragment;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormEditFragmentTest {
    private static final String TEMPLATE = "/generalFormV2/getGeneralFormByIdWithBusinessData";
    private static final String POST = "/generalFormV2/postGeneralFormValues";
    private static final String FIELDS = "\"formFields\":[{\"fieldName\":\"Name\",\"fieldType\":\"SINGLE_LINE_TEXT\",\"requiredFlag\":1},"
            + "{\"fieldName\":\"Photo\",\"fieldType\":\"IMAGE\"}]";

    @Rule
    public ServerRule rule = new ServerRule();

    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private FormEditFragment open(Bundle args) {
        PanelFullDialog dialog = new PanelFullDialog.Builder(host).setPanelFragmentBuilder(FormEditFragment.newBuilder(args)).show();
        shadowOf(Looper.getMainLooper()).idle();
        return (FormEditFragment) dialog.getChildFragmentManager().getFragments().get(0);
    }

    private FormEditFragment openTemplate(String form) {
        rule.server.put(TEMPLATE, "{\"errorCode\":200,\"response\":{\"id\":5,\"moduleId\":3," + form + "}}");
        FormEditFragment fragment = open(new Bundle());
        idleUntil(() -> fragment.formFields.size() > 0);
        return fragment;
    }

    private JsonObject body(String path) {
        idleUntil(() -> rule.server.getRequests(path).size() > 0);
        return JsonParser.parseString(rule.server.getRequests(path).get(0).body).getAsJsonObject();
    }

    private static void submit(FormEditFragment fragment) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        fragment.menuLayout.getView().performClick();
    }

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
        rule.server.put("/upload", "{\"errorCode\":200,\"response\":{\"uri\":\"cs://photo\",\"url\":\"http://x/photo.jpg\"}}");
        FormEditFragment fragment = openTemplate(FIELDS + ",\"ownerId\":8");
        View root = fragment.getView();
        assertTrue(fragment.menuLayout.getView().isEnabled());
        assertEquals(8, body("/generalFormV2/checkGeneralFormLimit").get("ownerId").getAsLong());

        submit(fragment);
        assertTrue(shownTexts(host).contains("Please fill in Name"));
        assertTrue(rule.server.getRequests(POST).isEmpty());

        ((EditText) views(root, EditText.class).get(0)).setText("Li Lei");
        withText(root, "Add a picture").performClick();
        File picture = File.createTempFile("photo", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent picked = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picked.getAction());
        shadowOf(host).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        submit(fragment);

        idleUntil(() -> !rule.server.getRequests("/upload").isEmpty());
        JsonObject post = body(POST);
        assertEquals(5, post.get("formId").getAsLong());
        String fields = post.get("formFields").toString();
        assertTrue(fields.contains("Li Lei"));
        assertTrue(fields.contains("cs://photo"));
        idleUntil(() -> fragment.isDestroyed());
    }

    @Test
    public void aFailedPostIsToldAndTheFormStays() {
        rule.server.put(POST, "{\"errorCode\":500,\"errorDescription\":\"busy\"}");
        FormEditFragment fragment = openTemplate(FIELDS);
        ((EditText) views(fragment.getView(), EditText.class).get(0)).setText("Li Lei");
        submit(fragment);
        idleUntil(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fragment.isDestroyed());
        assertTrue(fragment.menuLayout.getView().isEnabled());
    }
}
