/*
 * Tests the screen that confirms, or cancels, a QR-code log-on for another device. open logs on
 * user 7, sets the answer for WAIT, starts the screen through actionActivity and builds it with
 * ActivityRule. The screen posts qrCodeLogonId to WAIT, and the confirmLogonId from SCANNED must
 * come back in the SIGNAL request, with confirmLogonFlag 1 to log on and 0 to cancel. Other
 * answers choose other paths: 10006 shows the invalidation view, 600013 on SIGNAL opens
 * AdminLogonVerificationActivity, and 500 on WAIT offers a retry.
 */
package com.taltevo.android.user.account;

import static com.taltevo.android.testing.Screens.find;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.testing.ActivityRule;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.user.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Confirming or cancelling a log-on by QR code on another device. */
@RunWith(RobolectricTestRunner.class)
public class LogonByScanActivityTest {
    private static final String WAIT = "/user/signalQrCodeScanEvent";
    private static final String SIGNAL = "/user/signalQrCodeLogonScanEvent";
    /**
     * The "c-1" here is the value the confirmation request must echo back.
     */
    private static final String SCANNED = "{\"errorCode\":200,\"response\":{\"confirmLogonId\":\"c-1\"}}";

    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public ActivityRule screens = new ActivityRule();

    private final Activity host = Robolectric.setupActivity(Activity.class);

    /**
     * Each call logs on again and replaces WAIT's answer, so one test can open a second screen
     * that gets a different answer.
     */
    private LogonByScanActivity open(String waitAnswer) {
        LogonHelper.logon(GsonHelper.fromJson("{\"id\":7}", UserInfo.class), null, null, 0, null);
        rule.server.put(WAIT, waitAnswer);
        LogonByScanActivity.actionActivity(host, "qr-1");
        return screens.start(LogonByScanActivity.class, shadowOf(host).getNextStartedActivity());
    }

    /**
     * Waits until the request at index exists (index 0 is the first), then parses its body as a
     * JSON object.
     */
    private JsonObject body(String path, int index) {
        idleUntil(() -> rule.server.getRequests(path).size() > index);
        return JsonParser.parseString(rule.server.getRequests(path).get(index).body).getAsJsonObject();
    }

    private static void click(View view) {
        // Advances the looper's clock by a second, running anything due within it, before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void confirmsTheLogonOnceTheCodeIsScanned() {
        LogonByScanActivity activity = open(SCANNED);
        assertEquals("qr-1", body(WAIT, 0).get("qrCodeLogonId").getAsString());
        idleUntil(() -> activity.findViewById(R.id.view_logon_by_scan_confirm).getVisibility() == View.VISIBLE);
        // the server it logs on to; the pattern that would strip the scheme is a hidden string, so it stays
        assertTrue(((TextView) activity.findViewById(R.id.tv_url)).getText().toString()
                .endsWith(rule.server.getBaseUrl().replace("http://", "")));
        click(activity.findViewById(R.id.btn_logon));
        JsonObject confirm = body(SIGNAL, 0);
        assertEquals("c-1", confirm.get("confirmLogonId").getAsString());
        assertEquals(1, confirm.get("confirmLogonFlag").getAsInt());
        // userId is the 7 given at log-on.
        assertEquals(7, confirm.get("userId").getAsLong());
        idleUntil(activity::isFinishing);
    }

    @Test
    public void closingCancelsTheLogon() {
        LogonByScanActivity activity = open(SCANNED);
        idleUntil(() -> activity.findViewById(R.id.view_logon_by_scan_confirm).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.btn_cancel));
        // Cancelling sends flag 0, and the screen is already finishing right after the click, with
        // no wait.
        assertEquals(0, body(SIGNAL, 0).get("confirmLogonFlag").getAsInt());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anExpiredCodeIsShownAndScannedAgain() {
        LogonByScanActivity expired = open("{\"errorCode\":10006}");
        idleUntil(() -> expired.findViewById(R.id.view_logon_by_scan_invalidation).getVisibility() == View.VISIBLE);
        click(expired.findViewById(R.id.btn_know));
        assertTrue(expired.isFinishing());

        LogonByScanActivity waiting = open(SCANNED);
        idleUntil(() -> waiting.findViewById(R.id.view_logon_by_scan_confirm).getVisibility() == View.VISIBLE);
        // Called directly instead of waiting out the real timeout. Afterwards tv_error shows, and
        // btn_logon reads scan_logon_again; clicking it opens CaptureActivity and closes this
        // screen.
        waiting.updateTimeOutView();
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tv_error).getVisibility());
        assertEquals(waiting.getString(R.string.scan_logon_again), ((TextView) waiting.findViewById(R.id.btn_logon)).getText().toString());
        click(waiting.findViewById(R.id.btn_logon));
        assertEquals(CaptureActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void theAdministratorsCodeGoesWithTheConfirmation() {
        LogonByScanActivity activity = open(SCANNED);
        idleUntil(() -> activity.findViewById(R.id.view_logon_by_scan_confirm).getVisibility() == View.VISIBLE);
        // Changed only after the wait has been answered, so just the confirmation is refused with
        // 600013.
        rule.server.put(SIGNAL, "{\"errorCode\":600013}");
        click(activity.findViewById(R.id.btn_logon));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        AdminLogonVerificationActivity admin = screens.start(AdminLogonVerificationActivity.class, shadowOf(activity).getNextStartedActivity());
        // From now on SIGNAL answers 200, so the second SIGNAL request (index 1) carries the typed
        // code and both screens finish.
        rule.server.put(SIGNAL, "{\"errorCode\":200}");
        find(admin.getWindow().getDecorView(), EditText.class).setText("4321");
        find(admin.getWindow().getDecorView(), Button.class).performClick();
        assertEquals("4321", body(SIGNAL, 1).get("verificationCode").getAsString());
        idleUntil(() -> activity.isFinishing() && admin.isFinishing());
    }

    @Test
    public void aFailedWaitIsRetried() {
        LogonByScanActivity activity = open("{\"errorCode\":500}");
        // The retry text appears among the visible texts once WAIT fails; the first Button in the
        // tree is taken as the retry button.
        idleUntil(() -> shownTexts(activity).contains(activity.getString(R.string.ui_progress_retry)));
        rule.server.put(WAIT, SCANNED);
        find(activity.getWindow().getDecorView(), Button.class).performClick();
        idleUntil(() -> activity.findViewById(R.id.view_logon_by_scan_confirm).getVisibility() == View.VISIBLE);
        // One failed wait and one retried wait.
        assertEquals(2, rule.server.getRequests(WAIT).size());
    }
}
