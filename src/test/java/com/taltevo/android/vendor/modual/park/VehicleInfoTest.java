/*
 * Tests the vehicle details screen, the credential upload screen and the workflow case detail that
 * follows a credential, under Robolectric with ServerRule's fake server. openDetails() starts the
 * details screen with the VEHICLE JSON and keeps its controller, so tearDown can destroy it. The
 * upload test leaves the details screen open while the upload runs, so it can check that the
 * details show the review state afterwards. The upload test hands a picked file back by result,
 * then checks the bytes sent to /upload and the uri and vehicle id passed on to the verification
 * request. The case test never opens the details screen.
 */
package com.taltevo.android.vendor.modual.park;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.R;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.park.activity.UploadVehicleActivity;
import com.taltevo.android.vendor.modual.park.activity.VehicleInfoActivity;
import com.taltevo.android.vendor.modual.park.apply.BrandActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;
import com.taltevo.rest.flow.FlowUserType;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Vehicle details: brand, default switch, delete; the credentials' upload and their workflow case. The details
 * screen gets no vehicle from actionActivity (its extra keys are hidden blanks, VehicleInfoActivity.java:66-67).
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleInfoTest {
    /**
     * The id 4 and the plate here come back in the verification request and on the upload screen.
     */
    private static final String VEHICLE = "{\"id\":4,\"plateNumber\":\"A12345\",\"status\":0}";

    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity host = Robolectric.setupActivity(Activity.class);
    /**
     * Stays null in tests that do not open the details screen, and tearDown skips those.
     */
    private ActivityController<VehicleInfoActivity> details;

    /** Ends the details screen, which leaves the EventBus that outlives the test. */
    @After
    public void tearDown() {
        if (details != null) {
            details.destroy();
        }
    }

    private VehicleInfoActivity openDetails() {
        // The JSON string is handed over as is, with false as the third argument.
        VehicleInfoActivity.actionActivity(host, VEHICLE, false);
        details = Robolectric.buildActivity(VehicleInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        return details.get();
    }

    @Test
    public void theBrandAndDefaultAreChosenAndDeleteHandsBackTheDeletion() {
        VehicleInfoActivity activity = openDetails();
        // The confirm button starts disabled and becomes enabled once the default switch is turned
        // on.
        assertFalse(activity.confirmButton.isEnabled());
        ((SwitchCompat) activity.findViewById(R.id.switch_default_verify)).setChecked(true);
        assertTrue(activity.confirmButton.isEnabled());

        // A single series, whose brand and name are shown joined by a space once picked.
        rule.server.put("/parking/listCarSeries", "{\"errorCode\":200,\"response\":[{\"id\":3,\"brand\":\"Volvo\",\"name\":\"XC60\"}]}");
        activity.findViewById(R.id.brand_container).performClick();
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The series list is the first child of the brand screen's content view.
        ListView series = (ListView) ((ViewGroup) brand.findViewById(android.R.id.content)).getChildAt(0);
        idleUntil(() -> series.getAdapter().getCount() == 1);
        // Picking an item finishes the brand screen, and the choice then appears in the details.
        series.performItemClick(null, 0, 0);
        assertTrue(brand.isFinishing());
        assertTrue(shownTexts(activity).contains("Volvo XC60"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_delete_verify).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VehicleInfoActivity.RESULT_DELETE, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUploadedPictureIsHandedInAndTheDetailsShowItUnderReview() throws Exception {
        // The details screen is opened first and left open, so it can show the outcome of the
        // upload.
        VehicleInfoActivity activity = openDetails();
        UploadVehicleActivity.actionActivity(host, VEHICLE);
        UploadVehicleActivity upload = Robolectric.buildActivity(UploadVehicleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(shownTexts(upload).contains("A12345"));
        upload.findViewById(R.id.btn_upload).performClick();
        // The upload button asks for a file with ACTION_GET_CONTENT as a request for result.
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File picture = File.createTempFile("plate", ".jpg");
        // A three-byte file, so the size of the uploaded body can be checked exactly.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        // The uri returned here is the uri that has to reach the verification request as
        // credentialUri.
        rule.server.put("/upload", "{\"errorCode\":200,\"response\":{\"uri\":\"cs://1/image/abc\"}}");
        // Hands the file back as though the user had picked it, which starts the upload and then
        // the verification request.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idleUntil(() -> !rule.server.getRequests("/parking/requestCarVerification").isEmpty());
        assertEquals(3, rule.server.getRequests("/upload").get(0).bytes.length);
        JsonObject verification = JsonParser.parseString(
                rule.server.getRequests("/parking/requestCarVerification").get(0).body).getAsJsonObject();
        assertEquals(4, verification.get("vehicleId").getAsLong());
        assertEquals("cs://1/image/abc", verification.get("credentialUri").getAsString());
        idleUntil(upload::isFinishing);
        // Once the upload screen finishes, the details screen shows the auditing text.
        assertTrue(shownTexts(activity).contains(app.getString(R.string.auth_auditing)));
    }

    @Test
    public void theCredentialsCaseShowsItsEntries() {
        // Cleared so tearDown skips the destroy, because this test never opens the details screen.
        details = null;
        rule.server.put("/flow/getFlowCaseDetailById", "{\"errorCode\":200,\"response\":{\"title\":\"Credentials\","
                + "\"entities\":[{\"key\":\"Plate\",\"value\":\"A12345\"}]}}");
        // The bundle carries flow case id 9 and the APPLIER user type for the parking recharge
        // module.
        FlowCaseDetailActivity.actionActivityForResult(host, FlowCaseDetailActivity.getFlowCaseDetailBundle(9L,
                FlowUserType.APPLIER.getCode(), ParkingFlowConstant.PARKING_RECHARGE_MODULE, (byte) 0, (byte) 0, (byte) 0));
        FlowCaseDetailActivity detail = Robolectric.buildActivity(FlowCaseDetailActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        // Each entity of the case is shown as its key, a colon and a space, then its value.
        idleUntil(() -> shownTexts(detail).contains("Plate: A12345"));
        JsonObject command = JsonParser.parseString(rule.server.getRequests("/flow/getFlowCaseDetailById").get(0).body).getAsJsonObject();
        assertEquals(9, command.get("flowCaseId").getAsLong());
        // The APPLIER code reaches the server as the string "applier".
        assertEquals("applier", command.get("flowUserType").getAsString());
    }
}
