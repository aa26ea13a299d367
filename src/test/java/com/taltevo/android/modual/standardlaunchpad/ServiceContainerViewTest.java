package com.taltevo.android.modual.standardlaunchpad;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.LaunchpadServiceContentCache;
import com.taltevo.android.testing.ServerRule;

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
    private static final String CARDS = "{\"errorCode\":200,\"response\":{\"cards\":[{\"title\":\"Tea\",\"price\":\"9\","
            + "\"router\":\"https://x/tea\"},{\"title\":\"Cake\"},{\"title\":\"Pie\"}]}}";

    @Rule
    public ServerRule rule = new ServerRule();

    private Activity openPage(String style) {
        rule.server.put("/launchpadbase/listItemGroups", String.format(GROUPS, style));
        FragmentLaunch.launch(RuntimeEnvironment.getApplication(), StandardLaunchPadFragment.class.getName(), null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        idleUntil(() -> !rule.server.getRequests(SHOP).isEmpty());
        return page;
    }

    private static void settle(Activity page, String text) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shownTexts(page).contains(text);
        });
    }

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
    public void thePageShowsAServiceContainerWithTheServersItems() {
        rule.server.put(SHOP, CARDS);
        Activity page = openPage("HorizontalSlide");
        settle(page, "Cake");
        String texts = shownTexts(page);
        assertTrue(texts.contains("Shop"));
        assertTrue(texts.contains("Tea"));
        assertFalse(texts.contains("Pie"));
        assertFalse(texts.contains("Ads"));
        assertEquals(Arrays.asList("{\"title\":\"Tea\",\"price\":\"9\",\"router\":\"https://x/tea\"}",
                "{\"title\":\"Cake\"}", "{\"title\":\"Pie\"}"),
                LaunchpadServiceContentCache.get(page, SHOP + "{}"));

        list(page.getWindow().getDecorView()).getChildAt(0).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://x/tea", opened.getDataString());
    }

    @Test
    public void aFailureClearsTheCacheAndOffersARetry() {
        LaunchpadServiceContentCache.update(RuntimeEnvironment.getApplication(), SHOP + "{}",
                Arrays.asList("{\"title\":\"Kept\"}"));
        rule.server.put(SHOP, "{\"errorCode\":500}");
        Activity page = openPage("HorizontalSlide");
        settle(page, "Retry");
        idleUntil(() -> LaunchpadServiceContentCache.getCount(page, SHOP + "{}") == 0);
        assertFalse(shownTexts(page).contains("Kept"));
        rule.server.put(SHOP, CARDS);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        withText(page.getWindow().getDecorView(), "Retry").performClick();
        settle(page, "Tea");
        assertEquals(2, rule.server.getRequests(SHOP).size());
    }

    @Test
    public void aForbiddenOrEmptyContainerIsHidden() {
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
        Activity page = openPage("Grid");
        settle(page, "This content can't be shown in this version");
    }
}
