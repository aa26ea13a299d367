/*
 * Opens StandardLaunchPadFragment through FragmentLaunch with a fake item-group list holding a
 * ServiceContainer and a Banner, and checks how the container fetches cards from its requestApi.
 * It also covers rendering by style, storing the cards in LaunchpadServiceContentCache, and
 * handling failed, forbidden, empty and unknown-style replies. GROUPS is a format string whose %s
 * picks the container style. openPage waits for the container's card request, and settle polls the
 * looper until a given text is on screen. One test reaches the launchpad through MainActivity's
 * pager, and one builds a carousel layout directly through ServiceContainerStyleMapping.
 */
package com.taltevo.android.modual.standardlaunchpad;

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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.LaunchpadServiceContentCache;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.ServiceContainerStyleMapping;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.BaseServiceLayout;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.testing.ActivityRule;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MainActivityTest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ServiceContainerViewTest {
    private static final String SHOP = "/shop/list";
    private static final String GROUPS = "{\"errorCode\":200,\"response\":["
            + "{\"widget\":\"ServiceContainer\",\"title\":\"Shop\",\"style\":\"%s\",\"instanceConfig\":{\"newsSize\":2},"
            + "\"requestApi\":\"" + SHOP + "\",\"contentLayoutType\":\"SlideUpDown\",\"contentLayoutConfig\":\"{}\"},"
            + "{\"widget\":\"Banner\",\"title\":\"Ads\"}]}";
    /**
     * Three cards, of which only the first has a price and a router; the click test opens that
     * router.
     */
    private static final String CARDS = "{\"errorCode\":200,\"response\":{\"cards\":[{\"title\":\"Tea\",\"price\":\"9\","
            + "\"router\":\"https://x/tea\"},{\"title\":\"Cake\"},{\"title\":\"Pie\"}]}}";

    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public ActivityRule screens = new ActivityRule();

    /**
     * FragmentLaunch.launch only records an intent on the application. The test takes that intent
     * and builds the activity from it itself. The method returns once the container has asked for
     * its cards, which may be before they are shown.
     */
    private Activity openPage(String style) {
        rule.server.put("/launchpadbase/listItemGroups", String.format(GROUPS, style));
        FragmentLaunch.launch(RuntimeEnvironment.getApplication(), StandardLaunchPadFragment.class.getName(), null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        idleUntil(() -> !rule.server.getRequests(SHOP).isEmpty());
        return page;
    }

    /**
     * Every poll moves the looper forward 50 ms, so delayed posts such as animations and deferred
     * binds can run before the screen texts are checked again.
     */
    private static void settle(Activity page, String text) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shownTexts(page).contains(text);
        });
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null when
     * none does.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first RecyclerView in depth-first order; the click test relies on this being the
     * container's card list.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theAppsMainPagesHoldTheLaunchpad() {
        // Logs in with an address and sets community 5 before MainActivity starts from the app's
        // launch intent. The launchpad is expected on page 1 of the main pager, and the test
        // passes once a card title appears there.
        MainActivityTest.logOnWithAnAddress(rule.server, "{\"id\":7,\"nickName\":\"Ann\"}");
        CommunityHelper.setCurrent(5L);
        rule.server.put("/launchpadbase/listItemGroups", String.format(GROUPS, "HorizontalSlide"));
        rule.server.put(SHOP, CARDS);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = screens.start(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idleUntil(() -> main.findViewById(R.id.main_pager) != null);
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(1);
        settle(main, "Cake");
    }

    @Test
    public void thePageShowsAServiceContainerWithTheServersItems() {
        rule.server.put(SHOP, CARDS);
        Activity page = openPage("HorizontalSlide");
        settle(page, "Cake");
        String texts = shownTexts(page);
        assertTrue(texts.contains("Shop"));
        assertTrue(texts.contains("Tea"));
        // Of the three served cards only the first two are on screen, and the Banner group's title
        // is not shown.
        assertFalse(texts.contains("Pie"));
        assertFalse(texts.contains("Ads"));
        // The cache key is the request path followed by "{}". The cache holds every served card's
        // JSON in order, including the one not shown.
        assertEquals(Arrays.asList("{\"title\":\"Tea\",\"price\":\"9\",\"router\":\"https://x/tea\"}",
                "{\"title\":\"Cake\"}", "{\"title\":\"Pie\"}"),
                LaunchpadServiceContentCache.get(page, SHOP + "{}"));

        // Clicking the first card starts an ACTION_VIEW intent for its router.
        list(page.getWindow().getDecorView()).getChildAt(0).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://x/tea", opened.getDataString());
    }

    @Test
    public void aFailureClearsTheCacheAndOffersARetry() {
        // A cached entry is stored before the page opens, so the test can show that a failed load
        // drops it instead of showing it.
        LaunchpadServiceContentCache.update(RuntimeEnvironment.getApplication(), SHOP + "{}",
                Arrays.asList("{\"title\":\"Kept\"}"));
        rule.server.put(SHOP, "{\"errorCode\":500}");
        Activity page = openPage("HorizontalSlide");
        settle(page, "Retry");
        idleUntil(() -> LaunchpadServiceContentCache.getCount(page, SHOP + "{}") == 0);
        assertFalse(shownTexts(page).contains("Kept"));
        rule.server.put(SHOP, CARDS);
        // The clock moves forward before Retry is pressed. The retry sends a second card request,
        // and this time the cards are shown.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        withText(page.getWindow().getDecorView(), "Retry").performClick();
        settle(page, "Tea");
        assertEquals(2, rule.server.getRequests(SHOP).size());
    }

    @Test
    public void aForbiddenOrEmptyContainerIsHidden() {
        // A 403 reply hides the whole container, title included, and so does a success with an
        // empty card list.
        rule.server.put(SHOP, "{\"errorCode\":403}");
        Activity page = openPage("HorizontalSlide");
        idleUntil(() -> !shownTexts(page).contains("Shop"));

        rule.server.put(SHOP, "{\"errorCode\":200,\"response\":{\"cards\":[]}}");
        Activity empty = openPage("HorizontalSlide");
        idleUntil(() -> !shownTexts(empty).contains("Shop"));
    }

    @Test
    public void aStyleWithoutLayoutSaysItCantBeShown() {
        rule.server.put(SHOP, CARDS);
        // "Grid" maps to no layout, so the container shows a message that the content cannot be
        // shown.
        Activity page = openPage("Grid");
        settle(page, "This content can't be shown in this version");
    }

    @Test
    public void aCarouselTakesItsStyleFromTheGroupsConfig() {
        rule.server.put(SHOP, CARDS);
        FragmentLaunch page = (FragmentLaunch) openPage("HorizontalSlide");
        BaseFragment fragment = (BaseFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Here instanceConfig is a JSON string instead of an object, and appId 3 and moduleId 4
        // are still read from it.
        ItemGroupDTO group = GsonHelper.fromJson("{\"style\":\"Carousel\",\"instanceConfig\":\"{\\\"appId\\\":3,"
                + "\\\"moduleId\\\":4}\"}", ItemGroupDTO.class);
        BaseServiceLayout<?> carousel = ServiceContainerStyleMapping.INSTANCE.getServiceLayout(fragment,
                page.getLayoutInflater(), group, new BaseServiceLayout.Callback() {
                    public void show() {
                    }

                    public void hide() {
                    }

                    public void updateStatus(int status) {
                    }
                });
        assertEquals(Long.valueOf(3), carousel.getAppId());
        assertEquals(Long.valueOf(4), carousel.getModuleId());
        // The carousel does not use the unified widget corner. It turns the title text white and
        // makes the content background transparent, replacing the red set just before.
        assertFalse(carousel.isUnifiedSettingWidgetCorner());
        LaunchPadTitleViewController title = new LaunchPadTitleViewController(page, "Ads");
        carousel.onConfigTitle(title);
        assertEquals(Color.WHITE, ((TextView) ((ViewGroup) title.getView()).getChildAt(0)).getCurrentTextColor());
        View background = new View(page);
        background.setBackgroundColor(Color.RED);
        carousel.onConfigContentBackground(background);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) background.getBackground()).getColor());
    }
}
