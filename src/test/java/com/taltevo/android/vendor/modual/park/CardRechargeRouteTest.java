package com.taltevo.android.vendor.modual.park;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeRouterActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRenewalActivity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.parking.rest.parking.ListParkingLotsCommand;
import com.taltevo.parking.rest.parking.parking.ListParkingLotsRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The route parking/card-recharge: it finds the car's card in the lot and opens its recharge or renewal, or tells it has expired. */
@RunWith(RobolectricTestRunner.class)
public class CardRechargeRouteTest {
    /**
     * Paths the router requests. route() stubs both of them before every redirect.
     */
    private static final String LOTS = "/parking/listParkingLots";
    private static final String CARDS = "/parking/getParkingCards";

    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity host = Robolectric.setupActivity(Activity.class);

    /** The route's keys are hidden blanks in the screen (CardRechargeRouterActivity.java:161-168), so it asks for lot 0. */
    private CardRechargeRouterActivity route(String cards) {
        // The lot with id 0 comes second, so seeing "Lot A" on the recharge screen shows the lot
        // was matched by id and not taken from the head of the list.
        rule.server.put(LOTS, "{\"errorCode\":200,\"response\":[{\"id\":3,\"name\":\"Lot B\"},{\"id\":0,\"name\":\"Lot A\"}]}");
        // Wraps the caller's JSON array in a success envelope. A test can put a new stub on the
        // same path later to replace this one.
        rule.server.put(CARDS, "{\"errorCode\":200,\"response\":" + cards + "}");
        // The plate A12345 here is the same plate the card stubs carry.
        UrlHandler.redirect(host, "zl://parking/card-recharge?communityId=5&parkingLotId=0&plateNumber=A12345&plateColor=1");
        // getNextStartedActivity pops the intent, so every route() call reads the intent that its
        // own redirect started.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CardRechargeRouterActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, and the router's requests go out during these.
        return Robolectric.buildActivity(CardRechargeRouterActivity.class, intent).setup().get();
    }

    private Intent next(CardRechargeRouterActivity router) {
        // The router finishes once it has decided, so after this idle its started activity, if
        // there was one, can be read. The result is null when the router closed without opening
        // anything.
        idleUntil(router::isFinishing);
        return shadowOf(router).getNextStartedActivity();
    }

    @Test
    public void aValidCardOpensItsRechargeAndARenewableOneItsRenewal() {
        // cardStatus 1 leads to the recharge screen.
        Intent recharge = next(route("[{\"plateNumber\":\"A12345\",\"cardStatus\":1}]"));
        assertEquals(CardRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // Building the recharge screen from the forwarded intent checks that the router passed on
        // the lot's name and the plate.
        String shown = shownTexts(Robolectric.buildActivity(CardRechargeActivity.class, recharge).setup().get());
        assertTrue(shown.contains("Lot A"));
        assertTrue(shown.contains("A12345"));

        // cardStatus 3 leads to the renewal screen.
        Intent renewal = next(route("[{\"plateNumber\":\"A12345\",\"cardStatus\":3}]"));
        assertEquals(CardRenewalActivity.class.getName(), renewal.getComponent().getClassName());
        assertTrue(shownTexts(Robolectric.buildActivity(CardRenewalActivity.class, renewal).setup().get()).contains("A12345"));
    }

    @Test
    public void anExpiredCardIsToldAndTheRouteCloses() {
        // cardStatus 2 ends in the expired dialog rather than in a screen.
        CardRechargeRouterActivity router = route("[{\"plateNumber\":\"A12345\",\"cardStatus\":2}]");
        idleUntil(() -> dialogTexts().contains(app.getString(R.string.park_monthly_card_has_expired)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(router::isFinishing);
    }

    @Test
    public void twoCardsCloseTheRouteAndAnErrorShowsTheNetworkState() {
        // Two matching cards give no single card to open, so the router closes with nothing
        // started and no loading text left on screen.
        CardRechargeRouterActivity router = route("[{\"cardStatus\":1},{\"cardStatus\":1}]");
        assertNull(next(router));
        assertFalse(shownTexts(router).contains(app.getString(R.string.ui_progress_loading)));

        // The error stub replaces the success stub on the same path, so the next router's card
        // request fails.
        rule.server.put(CARDS, "{\"errorCode\":500,\"errorDescription\":\"busy\"}");
        UrlHandler.redirect(host, "zl://parking/card-recharge?parkingLotId=0");
        CardRechargeRouterActivity failed = Robolectric.buildActivity(CardRechargeRouterActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // A failed request leaves the router showing the network-blocked state rather than
        // closing.
        idleUntil(() -> shownTexts(failed).contains(app.getString(R.string.ui_progress_network_blocked)));

        // The router's parkHandler cancels a request it is given, and cancelling marks that
        // request as canceled.
        Request request = new ListParkingLotsRequest(failed, new ListParkingLotsCommand()).call();
        failed.parkHandler.cancel(request);
        assertTrue(request.isCanceled());
    }
}
