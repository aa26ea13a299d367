/*
 * Drives the personal center page inside MainActivity against a stub server. openMainPages logs a
 * user on with an address through MainActivityTest's helper, answers the treasure endpoint with
 * points, coupons and a level text, and launches the launcher intent. It then waits until the
 * points appear. The tests read the shown texts and views, query the treasure again after logging
 * off, and follow the page's links to the profile editor, the address switcher and the settings
 * screen. The current community, organization and address are set through static helpers, so they
 * are reset around each test.
 */
package com.taltevo.android.vendor.custom.innoplus;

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
import android.view.View;
import android.widget.Button;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.testing.ActivityRule;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MainActivityTest;
import com.taltevo.android.vendor.modual.address.ui.activity.SaasInitSwitchAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The personal center, among the main pages of the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountForInnoPlusFragmentTest {
    /**
     * This endpoint both feeds the points, coupons and level and records the requests the tests
     * inspect.
     */
    private static final String TREASURE = "/user/getUserTreasureForRuiAn";

    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public ActivityRule screens = new ActivityRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void rememberCommunityFive() {
        // Community 5 is made current and the address and organization are cleared, so the
        // treasure request's body can be checked for communityId 5.
        AddressHelper.setCurrent(null);
        WorkbenchHelper.setCurrent(null);
        CommunityHelper.setCurrent(5L);
    }

    @After
    public void forgetTheOrganization() {
        WorkbenchHelper.setCurrent(null);
    }

    private ActivityController<MainActivity> openMainPages(String level) {
        MainActivityTest.logOnWithAnAddress(rule.server, "{\"id\":7,\"nickName\":\"Ann\",\"occupation\":\"Engineer\"}");
        rule.server.put(TREASURE, "{\"errorCode\":200,\"response\":{\"point\":120,\"coupon\":3,\"vipLevelText\":\"" + level + "\"}}");
        ActivityController<MainActivity> main = screens.controller(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Waiting for "120", the point count in the stubbed answer, makes sure the start-up chain
        // and the treasure request have finished before any assertion.
        idleUntil(() -> shownTexts(main.get()).contains("120"));
        return main;
    }

    private static void click(Activity activity, int id) {
        // Idling a second first runs main-looper tasks that fall due within that time, so the page
        // is settled before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    @Test
    public void showsTheUserTheirCompanyPointsCouponsAndLevel() {
        MainActivity main = openMainPages("Gold").get();
        assertTrue(rule.server.getRequests(TREASURE).get(0).body.contains("\"communityId\":5"));
        String shown = shownTexts(main);
        // The line joins the nick name, the address display name "Tower A" from
        // logOnWithAnAddress's stub and the occupation from the stubbed user.
        assertTrue(shown, shown.contains("Ann\nTower A/Engineer\n"));
        assertTrue(shown.contains("3\n") && shown.contains("Gold"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_member_level_upgrade).getVisibility());
        // The test expects background drawable level 2 for the "Gold" level text.
        assertEquals(2, main.findViewById(R.id.tv_member_level).getBackground().getLevel());
    }

    @Test
    public void platinumMembersHaveNoUpgradeAndVisitorsNoLevel() {
        ActivityController<MainActivity> main = openMainPages("Platinum");
        assertEquals(View.GONE, main.get().findViewById(R.id.layout_member_level_upgrade).getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.tv_member_level).getVisibility());

        // After logging off, pausing and resuming the activity must make the page ask for the
        // treasure again. The count taken before the pause shows the new request, and the level
        // view must then be gone.
        LogonHelper.offLine(null);
        int asked = rule.server.getRequests(TREASURE).size();
        main.pause().resume();
        idleUntil(() -> rule.server.getRequests(TREASURE).size() > asked);
        idleUntil(() -> main.get().findViewById(R.id.tv_member_level).getVisibility() == View.GONE);
    }

    @Test
    public void opensTheProfileTheAddressesAndTheSettingsWhereUsersLogOff() {
        MainActivity main = openMainPages("Silver").get();
        click(main, R.id.layout_user_info);
        assertEquals(MyProfileEditorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.tv_company_info);
        assertEquals(SaasInitSwitchAddressActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.layout_settings);
        // Settings is a FragmentLaunch started from the recorded intent, so the test builds it
        // through the activity rule.
        FragmentLaunch settings = screens.controller(FragmentLaunch.class, shadowOf(main).getNextStartedActivity()).get();
        assertTrue(shownTexts(settings).contains(app.getString(R.string.account_settings)));
        // The Button found on the settings screen logs off: afterwards nobody is logged on,
        // settings finishes and another FragmentLaunch is started.
        find(settings.getWindow().getDecorView(), Button.class).performClick();
        assertFalse(LogonHelper.isLoggedIn());
        assertTrue(settings.isFinishing());
        assertEquals(FragmentLaunch.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
