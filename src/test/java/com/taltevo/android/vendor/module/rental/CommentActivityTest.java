/*
 * Checks the rental comment screen. startAndFill opens it for order 42 with a site, rates 4 stars,
 * types a comment and submits. The tests then check the submitEvaluation body, the success page, a
 * server error and an unreachable server. The confirm button carries the submit state. It is
 * disabled while the text is missing or the request is pending, and it comes back enabled when a
 * failure returns, which the failure tests wait for.
 */
package com.taltevo.android.vendor.module.rental;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.module.rental.activity.CommentActivity;
import com.taltevo.android.vendor.module.rental.activity.CommentSuccessActivity;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    private static final String SUBMIT = "/customsp/rentalv2/submitEvaluation";

    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity host = Robolectric.setupActivity(Activity.class);
    private CommentActivity activity;
    private SubmitMaterialButton confirm;

    private void startAndFill() {
        RentalOrderDTO order = new RentalOrderDTO();
        order.setSiteName("Room A");
        order.setPeopleSpec(8);
        order.setRentalSiteId(3L);
        order.setResourceTypeId(9L);
        // Order 42 becomes the orderId and rentalSiteId 3 becomes the resourceId; setPeopleSpec(8)
        // is shown as 8 people.
        CommentActivity.actionActivity(host, 42L, order);
        activity = Robolectric.buildActivity(CommentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        confirm = activity.findViewById(R.id.btn_confirm);
        assertEquals("Room A", ((TextView) activity.findViewById(R.id.tv_site_name)).getText().toString());
        assertEquals("8 people", ((TextView) activity.findViewById(R.id.tv_spec)).getText().toString());
        ((RatingBar) activity.findViewById(R.id.evaluate_star)).setRating(4);
        // Stars alone are not enough: confirm stays disabled until there is text.
        idleUntil(() -> !confirm.isEnabled());
        ((EditText) activity.findViewById(R.id.et_content)).setText("Quiet and clean");
        idleUntil(confirm::isEnabled);
        confirm.performClick();
        // Checked right after the click, before any reply: the button is disabled while the submit
        // is pending.
        assertFalse(confirm.isEnabled());
    }

    @Test
    public void submitsStarsAndTextThenOpensTheSuccessPage() {
        startAndFill();
        // No reply is put for SUBMIT here; the test waits until a new activity has been started
        // through host's shadow.
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        JsonObject body = JsonParser.parseString(rule.server.getRequests(SUBMIT).get(0).body).getAsJsonObject();
        assertEquals(3, body.get("resourceId").getAsLong());
        assertEquals(42, body.get("orderId").getAsLong());
        assertEquals(4, body.get("score").getAsInt());
        assertEquals("Quiet and clean", body.get("content").getAsString());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommentSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The comment screen finishes after it opens the success page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheServersErrorAndStays() {
        // errorCode 10001 is a failure, and its errorDescription is shown in a dialog.
        rule.server.put(SUBMIT, "{\"errorCode\":10001,\"errorDescription\":\"The order is closed\"}");
        startAndFill();
        idleUntil(confirm::isEnabled);
        assertTrue(dialogTexts().contains("The order is closed"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void warnsWhenTheServerCannotBeReached() {
        // The server is stopped before the submit, so the request has no server to reach and the
        // screen shows the load_overtime_network text.
        rule.server.stop();
        startAndFill();
        idleUntil(confirm::isEnabled);
        assertTrue(shownTexts(activity).contains(app.getString(R.string.load_overtime_network)));
    }
}
