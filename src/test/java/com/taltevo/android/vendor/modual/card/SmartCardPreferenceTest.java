/*
 * Drives the smart-card settings screen under Robolectric and checks what it saves through
 * CardPreferences and posts on the default EventBus once the screen finishes. Every test starts
 * from the same seeded state: a user config that shows both the open and sort options, and three
 * saved cards, where the card with no standalone handler is the e-card. The test object subscribes
 * itself to every event type, so the events list records, in order, everything posted between
 * setUp and tearDown.
 */
package com.taltevo.android.vendor.modual.card;

import static com.taltevo.android.testing.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.vendor.modual.card.event.CardCollectionEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateSmartCardFuncEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Smart-card settings: auto-open, the e-card, and the cards' order, saved and announced when the screen closes.
 * A long press on a card's handle stops at the vibrator, whose service name is a hidden blank
 * (SmartCardPreferenceActivity.kt:177), so the drag is driven here through the list's touch helper.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCardPreferenceTest {
    /**
     * Filled by onEvent in posting order. JUnit builds a new instance for each test method, so
     * every test starts with an empty list.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Taking Object as the parameter type makes EventBus deliver every posted event here, whatever
     * its class.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // Registration must happen before any screen opens, or the events posted when the screen
        // finishes would be missed.
        EventBus.getDefault().register(this);
        // Writes the raw user config straight into MMKV so that the screen shows both its
        // auto-open option and its sort option.
        AppMMKV.mMMKV.encode(CardPreferences.KEY_USER_CONFIG, "{\"smartCardInfo\":{\"showCardOpenOption\":1,\"showCardSortOption\":1}}");
        // Seeds three cards in this order: the e-card (type 0, no handler), Bus card, Door card.
        // savedTitles turns that list back into e-card, Bus card, Door card.
        CardPreferences.saveCardList(GsonHelper.fromJson("[{\"cardType\":0},{\"cardType\":1,\"standaloneHandler\":{\"title\":\"Bus card\"}},"
                + "{\"cardType\":2,\"standaloneHandler\":{\"title\":\"Door card\"}}]", new TypeToken<List<CardModel>>() {
        }.getType()));
    }

    @After
    public void tearDown() {
        // Unregistering stops the process-wide default bus from holding this instance and feeding
        // it events from the next test.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts the screen through its own startActivity helper, then builds the intent that the
     * helper fired, so any extras it puts on the intent reach the activity.
     */
    private SmartCardPreferenceActivity open() {
        Activity host = Robolectric.setupActivity(Activity.class);
        SmartCardPreferenceActivity.startActivity(host);
        SmartCardPreferenceActivity activity = Robolectric.buildActivity(SmartCardPreferenceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A zero measure spec followed by a fixed 1000 by 3000 layout gives the list room to bind
        // every row, so view holders exist for all adapter positions.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return activity;
    }

    private static List<String> savedTitles() {
        List<String> titles = new ArrayList<>();
        for (CardModel card : CardPreferences.getCardList()) {
            // A card without a standalone handler is reported as the e-card, matching how setUp
            // seeds it.
            titles.add(card.getStandaloneHandler() == null ? "e-card" : card.getStandaloneHandler().getTitle());
        }
        return titles;
    }

    @Test
    public void autoOpenIsSavedAndAnnounced() {
        SmartCardPreferenceActivity activity = open();
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.layout_smart_settings_header_text_0,
                activity.getString(R.string.smart_card_name))));
        activity.findViewById(R.id.switch_auto_open).performClick();
        // Finishing the screen is what triggers the save and the event. The assertions below rely
        // on both having happened by the time finish returns.
        activity.finish();
        assertTrue(CardPreferences.isAutoOpen());
        assertTrue(events.get(0) instanceof UpdateSmartCardFuncEvent);
        // Toggling auto-open must post exactly one event, and that event must be the
        // UpdateSmartCardFuncEvent.
        assertEquals(1, events.size());
    }

    @Test
    public void hidingTheECardTakesItOffTheListButKeepsItSaved() {
        SmartCardPreferenceActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Four rows: a header at position 0 plus the three cards.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.smart_card_name)));
        activity.findViewById(R.id.switch_show_e_cart).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        activity.finish();
        assertFalse(CardPreferences.isShowECard());
        // Hiding the e-card removes it from the list only. It stays saved, placed after the two
        // other cards.
        assertEquals(List.of("Bus card", "Door card", "e-card"), savedTitles());
        assertTrue(events.get(0) instanceof CardCollectionEvent);
    }

    @Test
    public void aDraggedCardMovesWithinTheCardsOnly() throws Exception {
        SmartCardPreferenceActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The test relies on the touch helper being the second item decoration on the list.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(1);
        // mCallback is a private field of ItemTouchHelper, so reflection is used to reach the
        // callback that decides drags and moves.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(3);

        // Zero movement flags mean the header row cannot be picked up at all.
        assertEquals(0, callback.getMovementFlags(list, header));
        // Dropping a card onto the header is refused. Moving the first card to the last card
        // position is accepted.
        assertFalse(callback.onMove(list, first, header));
        assertTrue(callback.onMove(list, first, last));
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        // A row picked up for dragging gets the activity background colour.
        assertEquals(activity.getColor(R.color.activity_bg), ((ColorDrawable) first.itemView.getBackground()).getColor());
        activity.finish();
        // The reordered cards are saved when the screen finishes, and the e-card stays at the end
        // of the saved list.
        assertEquals(List.of("Door card", "Bus card", "e-card"), savedTitles());
    }
}
