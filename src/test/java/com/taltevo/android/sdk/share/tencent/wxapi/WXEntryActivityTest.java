/*
 * Checks the WeChat entry activities. The auth entry receives a `SendAuth` response whose code
 * reaches the waiting log-on screen; that screen posts the code to the server and routes on the
 * returned `bindType`. The pay entry passes a `PayResp` on as a local broadcast. `authorise` logs
 * off from the host, builds the log-on screen that log-off started, then feeds the entry a code
 * and waits for the request.
 */
package com.taltevo.android.sdk.share.tencent.wxapi;

import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.ActivityRule;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.user.account.BindPhoneActivity;
import com.taltevo.android.vendor.main.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** WeChat's answers, as its SDK hands them to the entry activities, reach the screens that wait for them. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Endpoint stubbed with each test's bind answer and read back to check the forwarded code.
     */
    private static final String WX_AUTH = "/user/wxAuthCallbackByApp";

    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public ActivityRule screens = new ActivityRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity host = Robolectric.setupActivity(Activity.class);

    /** The log-on screen waits while WeChat authorises; WeChat answers the entry with a code. */
    private FragmentLaunch authorise(String bindAnswer) {
        rule.server.put(WX_AUTH, bindAnswer);
        // Logging off starts the log-on screen, which is read back as the host's next started
        // activity.
        LogonHelper.offLine(host);
        FragmentLaunch logon = screens.start(FragmentLaunch.class, shadowOf(host).getNextStartedActivity());
        WXEntryActivity entry = screens.start(WXEntryActivity.class, new Intent(app, WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        entry.onResp(resp);
        // The entry finishes as soon as it has passed the response on.
        assertTrue(entry.isFinishing());
        // Advances the paused main looper's clock by 200 ms, so work posted with a delay runs too;
        // a plain `idle()` would not run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        idleUntil(() -> rule.server.getRequests(WX_AUTH).size() > 0);
        // The code is forwarded verbatim inside the JSON body.
        assertTrue(rule.server.getRequests(WX_AUTH).get(0).body.contains("\"code\":\"wx-code\""));
        return logon;
    }

    @Test
    public void anAuthorisedBoundAccountLogsOn() {
        // The app-package alias at `.wxapi.WXEntryActivity` must resolve to this class, or the
        // response would not reach it.
        assertEquals(WXEntryActivity.class.getName(), app.getPackageManager().resolveActivity(
                new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity"), 0).activityInfo.targetActivity);
        // `bindType` 1 logs the user on, finishes the log-on screen and opens the main screen.
        FragmentLaunch bound = authorise("{\"errorCode\":200,\"response\":{\"bindType\":1,\"uid\":9}}");
        idleUntil(bound::isFinishing);
        assertTrue(LogonHelper.isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(bound).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnboundAccountIsAskedToBindAPhone() {
        // `bindType` 0 leaves the user logged off and opens the bind-phone screen instead.
        FragmentLaunch unbound = authorise("{\"errorCode\":200,\"response\":{\"bindType\":0,\"uid\":9}}");
        // Peeking waits without taking the intent off the queue, so `getNextStartedActivity` below
        // still finds it.
        idleUntil(() -> shadowOf(unbound).peekNextStartedActivity() != null);
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(unbound).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPayAnswerIsHandedOn() {
        List<Intent> heard = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        };
        // the action the entry activities send under
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter(app.getPackageName() + StringFog.decrypt("")));
        WXPayEntryActivity entry = screens.start(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        // A user cancel should be passed on as such, not treated as a success.
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // `LocalBroadcastManager` delivers through the main looper, so nothing is heard until it
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast carries both the command type and the error code, so a listener can tell
        // which request answered and how it ended.
        assertEquals(ConstantsAPI.COMMAND_PAY_BY_WX, heard.get(0).getIntExtra("_wxapi_command_type", 0));
        assertEquals(PayResp.ErrCode.ERR_USER_CANCEL, heard.get(0).getIntExtra("_wxapi_baseresp_errcode", 0));
        // Unregistering stops the receiver from outliving this test on the application-wide
        // manager.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
    }
}
