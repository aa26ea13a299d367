/*
 * Tests the owner's parking card list under Robolectric with the list endpoint stubbed on
 * ServerRule's fake server. card() builds each entry from a template. Its lot flags and card state
 * decide what a row's recharge button does: open recharge, open renewal, or show one of several
 * dialogs. open() starts the screen through actionActivity and keeps its controller, so tearDown
 * can destroy it. row() forces a layout so a bound row can be clicked, and click() and
 * clickInDialog() find a view by its exact text. body() reads the JSON sent to an endpoint, and
 * the LIST request count shows when the list has loaded again.
 */
package com.taltevo.android.vendor.modual.park;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.R;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.park.activity.AddChargeCardActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRenewalActivity;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My parking cards: the list, recharge by the lot's and card's state, plate change, delete and adding a card. */
@RunWith(RobolectricTestRunner.class)
public class MyChargeCardTest {
    /**
     * Every list load calls this path, so the number of requests made to it counts the reloads.
     */
    private static final String LIST = "/parking/listOwnerCards";
    /**
     * Only monthCardFlag and monthRechargeFlag vary. changePlateFlag is always 1, so the
     * change-plate entry is offered whenever the lot is present.
     */
    private static final String LOT = "\"parkingLotDTO\":{\"id\":1,\"name\":\"Lot A\",\"monthCardFlag\":%d,\"monthRechargeFlag\":%d,\"changePlateFlag\":1}";
    /**
     * The plate is always "P" followed by the card id, so card 5 has plate P5.
     */
    private static final String CARD = "{\"id\":%d,\"status\":%d," + LOT + ",\"parkingCardDTO\":{\"plateNumber\":\"P%d\",\"cardStatus\":%d}}";

    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity host = Robolectric.setupActivity(Activity.class);

    /**
     * The arguments fill the template in order: id, status, monthCardFlag, monthRechargeFlag, then
     * the id again for the plate, then cardStatus. For example, card(4,1,1,0,1) gives id 4, status
     * 1, month card 1, recharge 0, plate P4 and cardStatus 1.
     */
    private static String card(int id, int valid, int monthCard, int recharge, int cardStatus) {
        return String.format(CARD, id, valid, monthCard, recharge, id, cardStatus);
    }

    /**
     * open() sets this field. tearDown uses it, so every test has to open the screen.
     */
    private ActivityController<MyChargeCardActivity> screen;

    /** Ends the screen, which leaves the EventBus that outlives the test. */
    @After
    public void tearDown() {
        screen.destroy();
    }

    private MyChargeCardActivity open() {
        MyChargeCardActivity.actionActivity(host);
        screen = Robolectric.buildActivity(MyChargeCardActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        return screen.get();
    }

    private MyChargeCardActivity open(String... cards) {
        // Joins the entries into parkingOwnerCardDTOList. With no entries the list is an empty
        // JSON array.
        rule.server.put(LIST, "{\"errorCode\":200,\"response\":{\"parkingOwnerCardDTOList\":[" + String.join(",", cards) + "]}}");
        return open();
    }

    private View row(MyChargeCardActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Waits until the adapter holds the row before laying it out.
        idleUntil(() -> list.getAdapter().getItemCount() > position);
        // Robolectric does no layout by itself. Without a measure and a layout of fixed size,
        // findViewHolderForAdapterPosition finds no holder and the next line fails.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickInDialog(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Runs the work that the click posted to the main looper, such as opening the next dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first for the first TextView whose text matches exactly and clicks it. It
     * returns false when no view matches, and callers can assert on that.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject body(String path) {
        // Waits for the first request to the path and parses that request's body. Later requests
        // to the same path are ignored.
        idleUntil(() -> !rule.server.getRequests(path).isEmpty());
        return JsonParser.parseString(rule.server.getRequests(path).get(0).body).getAsJsonObject();
    }

    @Test
    public void rechargeFollowsTheLotAndTheCard() {
        // Rows 0 to 2 have every flag on and differ only in cardStatus (1, 3, 2). Row 3 has
        // recharge off. Row 4 has status 0 with a month card. Row 5 has status 0 with no month
        // card.
        MyChargeCardActivity activity = open(card(1, 1, 1, 1, 1), card(2, 1, 1, 1, 3), card(3, 1, 1, 1, 2),
                card(4, 1, 1, 0, 1), card(5, 0, 1, 1, 1), card(6, 0, 0, 1, 1));
        // Waits for the rows to be bound before any row is clicked.
        idleUntil(() -> shownTexts(activity).contains("P1"));

        row(activity, 0).findViewById(R.id.btn_recharge).performClick();
        assertEquals(CardRechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, 1).findViewById(R.id.btn_recharge).performClick();
        assertEquals(CardRenewalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, 2).findViewById(R.id.btn_recharge).performClick();
        assertTrue(dialogTexts().contains(app.getString(R.string.card_has_expried)));
        row(activity, 3).findViewById(R.id.btn_recharge).performClick();
        assertTrue(dialogTexts().contains(app.getString(R.string.park_has_close_recharge_function)));
        // Row 5 is clicked before row 4, so row 4's dialog is the latest one when its positive
        // button is pressed.
        row(activity, 5).findViewById(R.id.btn_recharge).performClick();
        assertTrue(dialogTexts().contains(app.getString(R.string.car_is_not_card_please_apply_offline)));

        row(activity, 4).findViewById(R.id.btn_recharge).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent openCard = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardRechargeActivity.class.getName(), openCard.getComponent().getClassName());
        String shown = shownTexts(Robolectric.buildActivity(CardRechargeActivity.class, openCard).setup().get());
        assertTrue(shown.contains("Lot A"));
        // The recharge screen shows the lot but not the card's plate P5.
        assertTrue(!shown.contains("P5"));
    }

    @Test
    public void moreChangesThePlateOrDeletesTheCardAndTheListLoadsAgain() {
        MyChargeCardActivity activity = open(card(7, 1, 1, 1, 1));
        row(activity, 0).findViewById(R.id.btn_more).performClick();
        // The plate prompt opens filled with the card's current plate.
        clickInDialog(app.getString(R.string.change_plate_number));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt's input is the first child of the dialog's custom view.
        EditText plate = (EditText) ((ViewGroup) prompt.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals("P7", plate.getText().toString());
        plate.setText("B999");
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The change request carries the card id 7 and the edited plate.
        JsonObject change = body("/parking/changePlateNumber");
        assertEquals(7, change.get("ownerCardId").getAsLong());
        assertEquals("B999", change.get("plateNumber").getAsString());
        // A second list request shows that the list was reloaded after the change.
        idleUntil(() -> rule.server.getRequests(LIST).size() == 2);

        row(activity, 0).findViewById(R.id.btn_more).performClick();
        // The third list request below confirms a reload after the delete as well.
        clickInDialog(app.getString(R.string.delete_charge_card));
        assertEquals(7, body("/parking/deleteOwnerCard").get("ownerCardId").getAsLong());
        idleUntil(() -> rule.server.getRequests(LIST).size() == 3);
    }

    @Test
    public void moreOnACardWithoutItsLotOffersOnlyTheDelete() {
        // This entry has no parkingLotDTO, so the more menu offers only the delete.
        MyChargeCardActivity activity = open("{\"id\":8,\"status\":1,\"parkingCardDTO\":{\"plateNumber\":\"P8\",\"cardStatus\":1}}");
        row(activity, 0).findViewById(R.id.btn_more).performClick();
        assertFalse(dialogTexts().contains(app.getString(R.string.change_plate_number)));
        clickInDialog(app.getString(R.string.delete_charge_card));
        assertEquals(8, body("/parking/deleteOwnerCard").get("ownerCardId").getAsLong());
        idleUntil(() -> rule.server.getRequests(LIST).size() == 2);
    }

    @Test
    public void noCardsShowTheAddEntryThatAddsACard() {
        // The empty array picks the varargs overload, which stubs an empty list. open() with no
        // arguments would leave LIST unstubbed.
        MyChargeCardActivity activity = open(new String[0]);
        idleUntil(() -> activity.findViewById(R.id.ll_recharge_card_empty_add).getVisibility() == View.VISIBLE);
        // The empty entry replaces the add icon. Both are never shown together.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_add_card).getVisibility());
        activity.findViewById(R.id.ll_recharge_card_empty_add).performClick();
        AddChargeCardActivity add = Robolectric.buildActivity(AddChargeCardActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_plate_number)).setText("C321");
        add.findViewById(R.id.btn_confirm).performClick();
        // The add screen sends the typed plate and then finishes. The list then loads a second
        // time.
        assertEquals("C321", body("/parking/addOwnerCard").get("plateNumber").getAsString());
        idleUntil(add::isFinishing);
        idleUntil(() -> rule.server.getRequests(LIST).size() == 2);
    }

    @Test
    public void aFailedListShowsTheErrorAndRetries() {
        // Calls the open() with no arguments, so the screen loads this error stub and not a card
        // list.
        rule.server.put(LIST, "{\"errorCode\":500,\"errorDescription\":\"Server busy\"}");
        MyChargeCardActivity activity = open();
        idleUntil(() -> shownTexts(activity).contains("Server busy"));
        // click returns true only if a view with the retry text was found and it handled the
        // click.
        assertTrue(click(activity.getWindow().getDecorView(), app.getString(R.string.retry)));
        idleUntil(() -> rule.server.getRequests(LIST).size() == 2);
    }
}
