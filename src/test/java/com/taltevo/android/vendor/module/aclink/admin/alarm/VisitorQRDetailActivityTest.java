/*
 * Opens VisitorQRDetailActivity the way the app does, through its actionActivity starter called on
 * a plain host activity. It then builds the detail screen from the intent that call recorded. The
 * tests give alarms as JSON strings and check the person fields and the text colour chosen for
 * each risk level and check status. They also check which views respond to clicks and that the
 * door-record view opens OpenDoorRecordActivity.
 */
package com.taltevo.android.vendor.module.aclink.admin.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.vendor.module.aclink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The detail of a visitor alarm, opened with the alarm's JSON. */
@RunWith(RobolectricTestRunner.class)
public class VisitorQRDetailActivityTest {
    /**
     * Set-up host whose shadow records the intents that actionActivity starts.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);

    /**
     * The intent recorded on the host's shadow is fed into a new activity that is then taken
     * through setup. This gives the detail screen the same extras a real start would carry.
     */
    private VisitorQRDetailActivity open(String json) {
        VisitorQRDetailActivity.actionActivity(host, json);
        return Robolectric.buildActivity(VisitorQRDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the resolved colour int, so expected values are resolved with ContextCompat on the
     * same activity.
     */
    private static int textColor(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void showsTheAlarmAndOpensTheDoorRecords() {
        // Level 3 with status 1 and flowCaseId 12. The risk label must be red, and the check
        // status must use sdk_color_134 and be clickable.
        VisitorQRDetailActivity detail = open("{\"person\":{\"name\":\"Li Lei\",\"phone\":\"13800000000\"},"
                + "\"level\":3,\"alarmRecordType\":1,\"status\":1,\"flowCaseId\":12}");
        assertEquals("Li Lei", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000000", ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(ContextCompat.getColor(detail, R.color.sdk_color_red), textColor(detail, R.id.risk_status));
        assertEquals(ContextCompat.getColor(detail, R.color.sdk_color_134), textColor(detail, R.id.tv_check_status));
        assertTrue(detail.findViewById(R.id.tv_check_status).hasOnClickListeners());

        // Lets a second of main-looper time pass, so time-based work queued during setup runs
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.tv_open_door_record).performClick();
        assertEquals(OpenDoorRecordActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void riskLevelsHaveTheirColoursAndOnlyADealtAlarmOpensItsCase() {
        // Level 2 maps to aclink_orange. With no status and no flowCaseId, the check status gets
        // no click listener.
        VisitorQRDetailActivity middle = open("{\"level\":2,\"alarmRecordType\":2}");
        assertEquals(ContextCompat.getColor(middle, R.color.aclink_orange), textColor(middle, R.id.risk_status));
        assertTrue(!middle.findViewById(R.id.tv_check_status).hasOnClickListeners());
        // Level 1 maps to sdk_color_106. Status 0 also leaves the check status without a listener,
        // so of the three alarms only the first, with status 1 and a flowCaseId, gets one.
        VisitorQRDetailActivity low = open("{\"level\":1,\"alarmRecordType\":1,\"status\":0}");
        assertEquals(ContextCompat.getColor(low, R.color.sdk_color_106), textColor(low, R.id.risk_status));
        assertTrue(!low.findViewById(R.id.tv_check_status).hasOnClickListeners());
    }
}
