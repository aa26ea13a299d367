/*
 * Drives the log-on fragment inside FragmentLaunch, opened the way LogonHelper.offLine opens it,
 * against the server from ServerRule. open waits for the register-settings request, so the screen
 * has made its startup calls before a test acts. Tests type into fields by id, tick the agreement,
 * tap sign in, then check the JSON body of the request: phone, code, and a password sent as a
 * SHA-256 digest, or as plain text for LDAP. They then wait for the screen to finish. Server
 * settings decide which inputs show, and error codes 500010 and 600013 lead to a password-expired
 * dialog and to the administrator-code screen.
 */
package com.taltevo.android.user.account;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.find;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.ActivityRule;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent;
import com.taltevo.android.user.account.widget.LinkCheckBox;
import com.taltevo.android.utils.EncryptUtils;
import com.taltevo.android.vendor.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** The log-on screen, opened as the app opens it when nobody is logged on. */
@RunWith(RobolectricTestRunner.class)
public class LogonFragmentTest {
    private static final String SETTINGS = "/user/getUserLogonSettings";
    private static final String REGISTER = "/user/getUserRegisterSetting";
    private static final String LOGON = "/user/logon";
    /**
     * Successful log-on answer with user id 7.
     */
    private static final String USER = "{\"errorCode\":200,\"response\":{\"id\":7}}";
    /**
     * Turns on LDAP, password and code log-on. ldapLogonNotice becomes the text of tv_ldap.
     */
    private static final String ALL_METHODS = "{\"errorCode\":200,\"response\":{\"showLdapLogonFlag\":1,"
            + "\"passwordLogonFlag\":1,\"verifycodeLogonFlag\":1,\"ldapLogonNotice\":\"Domain account\"}}";

    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public ActivityRule screens = new ActivityRule();

    private final Activity host = Robolectric.setupActivity(Activity.class);

    private FragmentLaunch open() {
        // Counted before opening, so a second open in the same test waits for a new request rather
        // than passing on the first one: with 1 earlier request it waits for a count of 2.
        int asked = rule.server.getRequests(REGISTER).size();
        LogonHelper.offLine(host);
        FragmentLaunch activity = screens.start(FragmentLaunch.class, shadowOf(host).getNextStartedActivity());
        idleUntil(() -> rule.server.getRequests(REGISTER).size() > asked);
        return activity;
    }

    /**
     * Idles one second before the click and drains the looper after it, so what the click shows
     * can be asserted at once.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private JsonObject body(String path, int index) {
        idleUntil(() -> rule.server.getRequests(path).size() > index);
        return JsonParser.parseString(rule.server.getRequests(path).get(index).body).getAsJsonObject();
    }

    /**
     * toggle flips the box, so a second call on the same screen would untick it; each screen calls
     * it once.
     */
    private static void agree(Activity activity) {
        ((LinkCheckBox) activity.findViewById(R.id.tv_protocol)).toggle();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so a second call returns the next
     * one; with none, the chained call throws a NullPointerException.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void signIn(Activity activity) {
        click(activity.findViewById(R.id.btn_sign_in));
    }

    @Test
    public void logsOnByVerificationCodeAfterThePictureCheck() throws Exception {
        rule.server.put("/user/verificationCodeForAppLogon", USER);
        FragmentLaunch activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_wx_logon).getVisibility());
        type(activity, R.id.et_phone, "13800138000");
        click(activity.findViewById(R.id.btn_vcode_triggle));
        // The picture check dialog. A wrong code such as "----" toasts picture_code_wrong and
        // leaves the dialog open.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        input.setText("----");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.picture_code_wrong), ShadowToast.getTextOfLatestToast());
        // The expected picture code is read from the private field pictureCodeVerifyHelper on the
        // fragment in fragment_container, so renaming that field breaks this test.
        Field helper = LogonFragment.class.getDeclaredField("pictureCodeVerifyHelper");
        helper.setAccessible(true);
        input.setText(((PictureCodeVerifyHelper) helper.get(activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container))).code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        JsonObject send = body("/user/sendCodeForLogonApp", 0);
        assertEquals("13800138000", send.get("phone").getAsString());
        // Without a region chosen, the code is sent with region 86.
        assertEquals(86, send.get("regionCode").getAsInt());
        // While the countdown runs, the button's text ends in "s" and the button is disabled.
        idleUntil(() -> ((TextView) activity.findViewById(R.id.btn_vcode_triggle)).getText().toString().endsWith("s"));
        assertFalse(activity.findViewById(R.id.btn_vcode_triggle).isEnabled());

        type(activity, R.id.et_vcode, "123456");
        agree(activity);
        signIn(activity);
        JsonObject logon = body("/user/verificationCodeForAppLogon", 0);
        assertEquals("123456", logon.get("verificationCode").getAsString());
        assertEquals("13800138000", logon.get("phone").getAsString());
        idleUntil(activity::isFinishing);
        assertTrue(LogonHelper.isLoggedIn());
        // Success leaves the user logged on, finishes the screen and starts MainActivity.
        assertEquals(MainActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void logsOnByPasswordOrLdapAsTheSettingsOffer() {
        rule.server.put(SETTINGS, ALL_METHODS);
        rule.server.put(LOGON, USER);
        FragmentLaunch activity = open();
        // The LDAP entry shows only once the settings answer has arrived.
        idleUntil(() -> activity.findViewById(R.id.tv_ldap).getVisibility() == View.VISIBLE);
        assertEquals("Domain account", ((TextView) activity.findViewById(R.id.tv_ldap)).getText().toString());
        click(activity.findViewById(R.id.btn_account_logon));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_password_logon_input).getVisibility());
        type(activity, R.id.et_phone, "13800138000");
        type(activity, R.id.et_password, "secret");
        agree(activity);
        signIn(activity);
        JsonObject byPassword = body(LOGON, 0);
        // For a password log-on the password is sent as its SHA-256 digest, ldapLogonFlag is
        // absent, and logon method 1 is cached.
        assertEquals(EncryptUtils.digestSHA256("secret"), byPassword.get("password").getAsString());
        assertFalse(byPassword.has("ldapLogonFlag"));
        idleUntil(activity::isFinishing);
        assertEquals(1, UserInfoCache.getLogonMethod());

        // A second screen in the same test; the LDAP path then sends the password as typed with
        // ldapLogonFlag 1, and method 2 is cached.
        FragmentLaunch again = open();
        idleUntil(() -> again.findViewById(R.id.tv_ldap).getVisibility() == View.VISIBLE);
        click(again.findViewById(R.id.tv_ldap));
        assertEquals(again.getString(R.string.sign_in_username_hint), ((EditText) again.findViewById(R.id.et_phone)).getHint());
        type(again, R.id.et_phone, "ann");
        type(again, R.id.et_password, "secret");
        agree(again);
        signIn(again);
        JsonObject byLdap = body(LOGON, 1);
        assertEquals("secret", byLdap.get("password").getAsString());
        assertEquals(1, byLdap.get("ldapLogonFlag").getAsInt());
        idleUntil(again::isFinishing);
        assertEquals(2, UserInfoCache.getLogonMethod());
    }

    @Test
    public void doubleCheckLogsOnByCodeAndPasswordTogether() {
        // status 1 shows the code and password inputs together and hides the switch button. The
        // request goes to logonByCodeAndPassWord with the key "passWord".
        rule.server.put("/safety/getDoubleCheckSetting", "{\"errorCode\":200,\"response\":{\"status\":1}}");
        rule.server.put("/user/logonByCodeAndPassWord", USER);
        FragmentLaunch activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_verification_logon_input).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_password_logon_input).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_account_logon).getVisibility());
        type(activity, R.id.et_phone, "13800138000");
        type(activity, R.id.et_vcode, "123456");
        type(activity, R.id.et_password, "secret");
        agree(activity);
        signIn(activity);
        JsonObject logon = body("/user/logonByCodeAndPassWord", 0);
        assertEquals(EncryptUtils.digestSHA256("secret"), logon.get("passWord").getAsString());
        assertEquals("123456", logon.get("verificationCode").getAsString());
        idleUntil(activity::isFinishing);
        assertTrue(LogonHelper.isLoggedIn());
    }

    @Test
    public void logonErrorsWarnAskToResetOrWaitForTheAdministratorsCode() {
        rule.server.put(SETTINGS, ALL_METHODS);
        FragmentLaunch activity = open();
        click(activity.findViewById(R.id.btn_account_logon));
        type(activity, R.id.et_phone, "13800138000");
        type(activity, R.id.et_password, "secret");
        agree(activity);

        // The answer is changed between taps on the same screen, and the typed fields are kept, so
        // each tap sends the same input.
        rule.server.put(LOGON, "{\"errorCode\":400,\"errorDescription\":\"Wrong password\"}");
        signIn(activity);
        // The errorDescription is shown on the screen, and nobody is logged on.
        idleUntil(() -> shownTexts(activity).contains("Wrong password"));
        assertFalse(LogonHelper.isLoggedIn());

        rule.server.put(LOGON, "{\"errorCode\":500010}");
        signIn(activity);
        // 500010 opens a dialog with the password_expired message.
        idleUntil(() -> dialogTexts().contains(activity.getString(R.string.password_expired_dialog_message)));

        rule.server.put(LOGON, "{\"errorCode\":600013}");
        signIn(activity);
        // The third request must have been answered before the started screen is checked.
        idleUntil(() -> rule.server.getRequests(LOGON).size() == 3);
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AdminLogonVerificationActivity.class.getName(), startedClass(activity));
        rule.server.put(LOGON, USER);
        // Posting the code on EventBus makes the screen repeat the log-on with it, as the fourth
        // request (index 3).
        EventBus.getDefault().post(new AdminLogonVerificationCodeEvent("5678"));
        assertEquals("5678", body(LOGON, 3).get("verificationCode").getAsString());
        idleUntil(activity::isFinishing);
    }

    @Test
    public void checksPhoneCodeAndAgreementBeforeLoggingOn() {
        FragmentLaunch activity = open();
        // The checks run in order: no phone gives sign_up_no_phone, "12345" gives phone_invalid,
        // and a valid number without agreement gives the agreement message. None of them sends a
        // log-on request.
        signIn(activity);
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.sign_up_no_phone)));
        type(activity, R.id.et_phone, "12345");
        type(activity, R.id.et_vcode, "123456");
        signIn(activity);
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.phone_invalid)));
        type(activity, R.id.et_phone, "13800138000");
        type(activity, R.id.et_vcode, "123456");
        signIn(activity);
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.sign_up_read_service_agreement_and_privacy_statement)));
        assertTrue(rule.server.getRequests("/user/verificationCodeForAppLogon").isEmpty());
    }

    @Test
    public void picksThePhonesRegion() {
        FragmentLaunch activity = open();
        click(activity.findViewById(R.id.layout_region_code));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ChoiceCountryAndRegionActivity regions = screens.start(ChoiceCountryAndRegionActivity.class, pick);
        // Row 1 of the region list maps to "+852". The picker's result is handed back by hand.
        find(regions.getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
        assertTrue(regions.isFinishing());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(regions).getResultIntent());
        assertEquals("+852", ((TextView) activity.findViewById(R.id.tv_region_code)).getText().toString());
    }

    @Test
    public void opensSignUpPasswordResetAndProtocolPages() {
        // registNotAllowedFlag 0 lets tv_regist open SignUpActivity, which shows
        // passwordNoticeMsg.
        rule.server.put(REGISTER, "{\"errorCode\":200,\"response\":{\"registNotAllowedFlag\":0,\"passwordNoticeMsg\":\"8 characters\"}}");
        rule.server.put("/service_agreement/getProtocolUrl",
                "{\"errorCode\":200,\"response\":{\"protocolUrl\":\"https://example.com/p\",\"privacyUrl\":\"https://example.com/s\"}}");
        FragmentLaunch activity = open();
        click(activity.findViewById(R.id.tv_regist));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent signUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertTrue(shownTexts(screens.start(SignUpActivity.class, signUp)).contains("8 characters"));
        click(activity.findViewById(R.id.tv_password_forgetten));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PasswordForgottenActivity.class.getName(), startedClass(activity));

        Spanned protocol = (Spanned) ((TextView) activity.findViewById(R.id.tv_protocol)).getText();
        // Of the ProtocolUrlSpans, the one at index 1 opens privacyUrl as the data of the started
        // intent.
        ClickableSpan[] links = protocol.getSpans(0, protocol.length(), LogonFragment.ProtocolUrlSpan.class);
        links[1].onClick(activity.findViewById(R.id.tv_protocol));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://example.com/s", shadowOf(activity).getNextStartedActivity().getDataString());

        // With registNotAllowedFlag 1, a newly opened screen hides tv_regist.
        rule.server.put(REGISTER, "{\"errorCode\":200,\"response\":{\"registNotAllowedFlag\":1}}");
        FragmentLaunch closed = open();
        idleUntil(() -> closed.findViewById(R.id.tv_regist).getVisibility() == View.GONE);
    }
}
