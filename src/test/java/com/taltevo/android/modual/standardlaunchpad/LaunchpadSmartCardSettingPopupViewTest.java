/*
 * Shows LaunchpadSmartCardSettingPopupView as an XPopup anchored to a small view in a Robolectric
 * activity, and checks the rows of its list. The rows depend on the showSettingBtn flag and on the
 * card config stored in AppMMKV under CardPreferences.KEY_USER_CONFIG.
 */
package com.taltevo.android.modual.standardlaunchpad;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui.LaunchpadSmartCardSettingPopupView;
import com.taltevo.android.vendor.modual.card.CardPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchpadSmartCardSettingPopupViewTest {
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * The anchor becomes the content view, and the looper is idled so the anchor is laid out
     * before atView positions the popup. The popup's maxWidth is set before it is shown.
     * idleFor(100 ms) runs work the show has posted with short delays.
     */
    private LaunchpadSmartCardSettingPopupView show(boolean showSettingBtn) {
        LaunchpadSmartCardSettingPopupView popup = new LaunchpadSmartCardSettingPopupView(host, showSettingBtn);
        popup.popupInfo.maxWidth = 600;
        View anchor = new View(host);
        host.setContentView(anchor, new ViewGroup.LayoutParams(50, 50));
        shadowOf(Looper.getMainLooper()).idle();
        new XPopup.Builder(host).atView(anchor).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return popup;
    }

    @Test
    public void listsTheSettingsTheInstructionsAndTheConfiguredEntries() {
        // The stored config has one base item. Together with the settings button this gives three
        // rows: the settings entry, the instructions, and the configured card.
        AppMMKV.mMMKV.encode(CardPreferences.KEY_USER_CONFIG,
                "{\"smartCardInfo\":{\"baseItems\":[{\"title\":\"Bus card\",\"routerUrl\":\"zl://bus\"}]}}");
        LaunchpadSmartCardSettingPopupView popup = show(true);
        RecyclerView list = popup.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        String texts = dialogTexts();
        assertTrue(texts.contains(host.getString(R.string.smartcard_setting, host.getString(R.string.smart_card_name))));
        assertTrue(texts.contains("Instructions"));
        assertTrue(texts.contains("Bus card"));

        // Tapping the third row, the configured entry, dismisses the popup.
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.dialog.isShowing());
    }

    @Test
    public void withoutTheSettingsButtonOrAConfigOnlyTheInstructionsShow() {
        LaunchpadSmartCardSettingPopupView popup = show(false);
        RecyclerView list = popup.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
