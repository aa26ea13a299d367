/*
 * Robolectric tests that start MainActivity against a stub server whose answers each test presets,
 * most of them through logOnWithAnAddress. They check the order in which the start-up chain asks
 * the server for data, which address and community end up current, and what the main pages show.
 * They also follow the chain's side paths: retry or log off after a failed step, completing the
 * account info and picking a community, the licence notice, and a recreated screen that does not
 * load again. The helpers' current address, workbench and community are cleared around every test.
 */
package com.taltevo.android.vendor.main;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.find;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.NamespaceMMKV;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.testing.ActivityRule;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.user.account.AccountInfoCompleteActivity;
import com.taltevo.android.user.account.LogonFragment;
import com.taltevo.android.vendor.modual.address.ui.activity.SaasInitSwitchAddressActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** The app's start: log-on when nobody is logged on, else the start-up data chain and then the main pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Paths whose answers logOnWithAnAddress puts; a test that puts its own answer for one of them
     * after that call changes only that step, as the licence and no-address tests do.
     */
    public static final String ADDRESSES = "/aggregation/getUserRelatedAddress";
    static final String COMMUNITIES = "/community/listAllCommunitiesWithAggregation";
    static final String SYSTEM_INFO = "/user/getUserSystemInfo";

    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public ActivityRule screens = new ActivityRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test, because the helpers are set through static calls and a
     * value from one test, such as the community set in dataChainLeadsAUserToTheMainPages, would
     * otherwise reach the next.
     */
    @Before
    @After
    public void forgetTheAddresses() {
        AddressHelper.setCurrent(null);
        WorkbenchHelper.setCurrent(null);
        CommunityHelper.setCurrent(null);
    }

    /**
     * The package's launch intent carries ACTION_MAIN, which is the case in which MainActivity
     * sends a user who is not logged on to the log-on screen instead of loading data.
     */
    private MainActivity launch() {
        return screens.start(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** A user logged on, answers for the chain: an organization's address in community 5, which is community 5. */
    public static void logOnWithAnAddress(StubServer server, String user) {
        // The user comes from the caller's JSON, so a test can leave out the nickname.
        LogonHelper.logon(GsonHelper.fromJson(user, UserInfo.class), "13800138000", null, 0, null);
        // Namespace 1 is the one that the address and community answers below use;
        // aUserWithoutNicknameOrCommunityCompletesThemFirst saves 0 instead, and that test then
        // expects a community pick before the main pages.
        NamespaceMMKV.saveAddressNamespaceId(1);
        // A single address, id 31, in community 5; the data-chain test expects both the workbench
        // and the current address to become 31.
        server.put(ADDRESSES, "{\"errorCode\":200,\"response\":[{\"id\":31,\"type\":1,\"communityId\":5,"
                + "\"namespaceId\":1,\"displayName\":\"Tower A\",\"status\":3}]}");
        server.put(COMMUNITIES, "{\"errorCode\":200,\"response\":[{\"id\":5,\"name\":\"Park\",\"namespaceId\":1}]}");
        server.put(SYSTEM_INFO, "{\"errorCode\":200,\"response\":{\"contentServer\":\"content.example.com\"}}");
    }

    /**
     * Request paths in the order the server received them, so that a test can check the chain's
     * order by slicing the list.
     */
    private List<String> paths() {
        return rule.server.getRequests().stream().map(r -> r.path).collect(Collectors.toList());
    }

    @Test
    public void launcherLeadsToLogonWhenNobodyIsLoggedOn() {
        MainActivity main = launch();
        // MainActivity hands off to the log-on screen and closes itself; the intent it started is
        // then run in a FragmentLaunch host to show which fragment it opens.
        assertTrue(main.isFinishing());
        FragmentLaunch logon = screens.start(FragmentLaunch.class, shadowOf(main).getNextStartedActivity());
        assertTrue(logon.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LogonFragment);
    }

    @Test
    public void dataChainLeadsAUserToTheMainPages() {
        logOnWithAnAddress(rule.server, "{\"id\":7,\"nickName\":\"Ann\"}");
        // Community 5 is made current before launch, the same community that the address answer
        // puts address 31 in.
        CommunityHelper.setCurrent(5L);
        MainActivity main = launch();
        idleUntil(() -> main.findViewById(R.id.main_pager) != null);
        List<String> paths = paths();
        // The domain and person info come first and in that order; the address and community lists
        // come next in either order, hence containsAll; log-on info, namespace detail and system
        // info follow in a fixed order.
        assertEquals(Arrays.asList("/saas/getDomainInfo", "/saas/getPersonInfo"), paths.subList(0, 2));
        assertTrue(paths.subList(2, 4).containsAll(Arrays.asList(ADDRESSES, COMMUNITIES)));
        assertEquals(Arrays.asList("/saas/getLogonInfo", "/namespace/getNamespaceDetail", SYSTEM_INFO), paths.subList(4, 7));
        assertEquals(31, WorkbenchHelper.getCurrent().getId());
        assertEquals(31, AddressHelper.getCurrent().getId());
        idleUntil(() -> shownTexts(main).contains("Tower A"));
        assertTrue(shownTexts(main).contains("Ann"));
        // The system info answer has no licence fields and every step succeeds, so neither a
        // failure dialog nor a licence notice may show.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof AlertDialog));
    }

    @Test
    public void theMainPagesShowAgainWhenTheScreenIsRecreated() {
        logOnWithAnAddress(rule.server, "{\"id\":7,\"nickName\":\"Ann\"}");
        ActivityController<MainActivity> controller =
                screens.controller(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The first run must reach the main pager before recreating, so that the saved state holds
        // the pages and no longer holds the loading fragment.
        idleUntil(() -> controller.get().findViewById(R.id.main_pager) != null);
        // On recreation onCreate finds no SaasDataInitialFragment and builds the pager directly; a
        // single domain-info request proves that the chain did not run again.
        MainActivity main = controller.recreate().get();
        idleUntil(() -> shownTexts(main).contains("Ann"));
        assertEquals(1, rule.server.getRequests("/saas/getDomainInfo").size());
    }

    @Test
    public void aFailedStepOffersRetryOrLogOff() {
        logOnWithAnAddress(rule.server, "{\"id\":7,\"nickName\":\"Ann\"}");
        // The first step of the chain fails, which must raise the account_initial_failed dialog.
        rule.server.put("/saas/getDomainInfo", "{\"errorCode\":500,\"errorDescription\":\"busy\"}");
        MainActivity main = launch();
        idleUntil(() -> dialogTexts().contains(app.getString(R.string.account_initial_failed)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button retries: the second domain-info request shows this, and it fails
        // again on the same answer.
        idleUntil(() -> rule.server.getRequests("/saas/getDomainInfo").size() == 2);
        // Waits for the failure dialog to show again before pressing the negative button, which
        // logs off, closes MainActivity and starts the log-on host.
        idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LogonHelper.isLoggedIn());
        assertTrue(main.isFinishing());
        assertEquals(FragmentLaunch.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutNicknameOrCommunityCompletesThemFirst() {
        // A user with no nickname and an address namespace of 0 makes the chain start
        // AccountInfoCompleteActivity for a result.
        logOnWithAnAddress(rule.server, "{\"id\":7}");
        NamespaceMMKV.saveAddressNamespaceId(0);
        MainActivity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent complete = shadowOf(main).getNextStartedActivityForResult().intent;
        AccountInfoCompleteActivity info = screens.start(AccountInfoCompleteActivity.class, complete);
        // Pressing the button with the nickname field still empty must leave the screen open; only
        // after text is entered is the update sent with the nickname and RESULT_OK set.
        find(info.getWindow().getDecorView(), Button.class).performClick();
        assertFalse(info.isFinishing());
        find(info.getWindow().getDecorView(), EditText.class).setText("Mei L.");
        find(info.getWindow().getDecorView(), Button.class).performClick();
        idleUntil(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals(1, rule.server.getRequests("/user/updateUserInfo").size());
        assertTrue(rule.server.getRequests("/user/updateUserInfo").get(0).body.contains("\"nickName\":\"Mei L.\""));
        // Delivers RESULT_OK as the answer to the request MainActivity started, which reaches
        // onActivityResult and lets the initial fragment carry on with the chain.
        shadowOf(main).receiveResult(complete, Activity.RESULT_OK, null);

        // With the namespace still invalid, the chain next asks for a community through
        // SaasInitSwitchAddressActivity.
        idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SaasInitSwitchAddressActivity.class.getName(), pick.getComponent().getClassName());
        SaasInitSwitchAddressActivity communities = screens.start(SaasInitSwitchAddressActivity.class, pick);
        ListView list = find(communities.getWindow().getDecorView(), ListView.class);
        // The community answer holds one community in namespace 1, so the list has one row;
        // clicking it makes the namespace valid and community 5 current.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertTrue(NamespaceMMKV.isAddressNamespaceIdValid());
        assertEquals(5L, (long) CommunityHelper.getCommunityId());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);
        // After the pick result, the chain finishes and the main pages show the nickname that was
        // just entered.
        idleUntil(() -> shownTexts(main).contains("Mei L."));
    }

    @Test
    public void anExpiredLicenceIsToldWithItsDateOnTheMainPages() {
        logOnWithAnAddress(rule.server, "{\"id\":7,\"nickName\":\"Ann\"}");
        long expired = 1717243200000L;
        // A licence notice status of 1 with an expiry time in the system info answer must lead to
        // MainActivity's notice dialog.
        rule.server.put(SYSTEM_INFO, "{\"errorCode\":200,\"response\":{\"contentServer\":\"content.example.com\","
                + "\"licenseNoticeStatus\":1,\"expireDate\":" + expired + "}}");
        MainActivity main = launch();
        idleUntil(() -> main.findViewById(R.id.main_pager) != null);
        AlertDialog notice = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof AlertDialog).findFirst().get();
        // The expiry is formatted as yyyy-MM-dd in the default locale, and the test only checks
        // that the notice's message contains that text.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(expired));
        assertTrue(((TextView) notice.findViewById(android.R.id.message)).getText().toString().contains(date));
        // The positive button has no listener of its own, so pressing it only dismisses the
        // notice.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
    }

    @Test
    public void withoutAnAddressInACommunityTheFirstCommunityByNameIsCurrent() {
        logOnWithAnAddress(rule.server, "{\"id\":7,\"nickName\":\"Ann\"}");
        // With no addresses, the current community comes from the community list.
        rule.server.put(ADDRESSES, "{\"errorCode\":200,\"response\":[]}");
        // Sorted by name, Archway (9) would come first, but it is in namespace 2 while the saved
        // namespace is 1; of Riverside (6) and Hillside (8), Hillside sorts first, so 8 must
        // become current.
        rule.server.put(COMMUNITIES, "{\"errorCode\":200,\"response\":[{\"id\":6,\"name\":\"Riverside\",\"namespaceId\":1},"
                + "{\"id\":8,\"name\":\"Hillside\",\"namespaceId\":1},{\"id\":9,\"name\":\"Archway\",\"namespaceId\":2}]}");
        MainActivity main = launch();
        idleUntil(() -> main.findViewById(R.id.main_pager) != null);
        assertEquals(8L, (long) CommunityHelper.getCommunityId());
    }
}
