/*
 * Tests RentalUtils' shared dialogs, booking checks and time helpers on a real AppCompat activity,
 * so the dialogs they show can attach to it. The booking checks return a boolean and, when they
 * refuse, leave a dialog behind that dialogTexts reads. The membership status is static in
 * OrganizationHelper, so it is cleared after every test. The time helpers are pure and are checked
 * with worked numbers.
 */
package com.taltevo.android.vendor.module.rental;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.SiteRuleStatus;
import com.taltevo.rest.organization.OrganizationMemberStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class RentalUtilsTest {
    /**
     * A fully set-up activity is needed for the AlertDialogs the utilities show.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @After
    public void forgetMembership() {
        // Membership is static, so it is cleared to keep one test's ACTIVE status from leaking
        // into the next.
        OrganizationHelper.setMemberStatus(null);
    }

    @Test
    public void showsATipDialogWithTheMessage() {
        RentalUtils.showTipDialogWithoutTitle(activity, "The order was not found");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("The order was not found", message.getText().toString());
    }

    @Test
    public void onlyActiveMembersAndAllowedPeopleBook() {
        // With no membership set, booking is refused and a dialog says that authenticated users
        // can book; once the status is ACTIVE, both checks pass.
        assertFalse(RentalUtils.accessStrategy(activity));
        assertTrue(dialogTexts().contains(activity.getString(R.string.user_has_been_authenticated_can_reservation)));
        OrganizationHelper.setMemberStatus(OrganizationMemberStatus.ACTIVE.getCode());
        assertTrue(RentalUtils.accessStrategy(activity));
        assertTrue(RentalUtils.isAuth(activity));

        // When renting is not allowed, authority type 3 shows the specific-people hint and type 2
        // shows the hint title; allowRent 1 passes.
        assertFalse(RentalUtils.checkAuthority(activity, site("{\"allowRent\":0,\"authorityType\":3}")));
        assertTrue(dialogTexts().contains(activity.getString(R.string.resource_authority_hint_msg_for_specific_people)));
        assertFalse(RentalUtils.checkAuthority(activity, site("{\"allowRent\":0,\"authorityType\":2}")));
        assertTrue(dialogTexts().contains(activity.getString(R.string.resource_authority_hint_title)));
        assertTrue(RentalUtils.checkAuthority(activity, site("{\"allowRent\":1,\"authorityType\":2}")));

        // A closed site rule refuses booking with a hint, while an open one passes; the third
        // argument may be null.
        assertFalse(RentalUtils.isRentFlag(activity, SiteRuleStatus.CLOSE.getCode(), null));
        assertTrue(dialogTexts().contains(activity.getString(R.string.resource_reservation_hint_rent_flag)));
        assertTrue(RentalUtils.isRentFlag(activity, SiteRuleStatus.OPEN.getCode(), null));
    }

    private static RentalSiteDTO site(String json) {
        return GsonHelper.fromJson(json, RentalSiteDTO.class);
    }

    @Test
    public void picksAPlatePrefixFromTheGrid() {
        TextView prefix = new TextView(activity);
        RentalUtils.showDialog(activity, prefix, new String[]{"A", "B", "C"});
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The grid is the dialog's only content view, the first child of android.R.id.content.
        GridView grid = (GridView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking position 2 writes the third prefix, "C", into the text view and dismisses the
        // dialog.
        grid.performItemClick(null, 2, 2);
        assertEquals("C", prefix.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void splitsTimesIntoSlotsAndMonthsIntoWeeks() {
        Calendar nine = new GregorianCalendar(2024, Calendar.JUNE, 3, 9, 0);
        // Two hours split into half-hour slots gives 2 / 0.5 = 4 entries, and a null start gives
        // an empty array.
        assertEquals(4, RentalUtils.generateHourArray(nine.getTimeInMillis(), nine.getTimeInMillis() + 2 * 3600000L, 0.5).length);
        assertEquals(0, RentalUtils.generateHourArray(null, nine.getTimeInMillis(), 0.5).length);
        // The calendar is a Monday, so six days remain in its Monday-to-Sunday week.
        assertEquals(6, RentalUtils.getDaysLeftInWeek(nine));

        // The month's weeks start on its first Monday, so the leading weekend belongs to no week
        // and four full Monday-to-Sunday weeks remain.
        String[] weeks = RentalUtils.generateWeekArray(new GregorianCalendar(2024, Calendar.JUNE, 20));
        assertEquals(4, weeks.length);
        assertTrue(weeks[0].startsWith("2024-06-03") && weeks[0].endsWith("2024-06-09"));
        assertTrue(weeks[3].startsWith("2024-06-24") && weeks[3].endsWith("2024-06-30"));

        // A trailing line break is removed, and text without one comes back unchanged.
        assertEquals("Room A", RentalUtils.deleteNewLineSign("Room A\n"));
        assertEquals("Room A", RentalUtils.deleteNewLineSign("Room A"));
    }
}
