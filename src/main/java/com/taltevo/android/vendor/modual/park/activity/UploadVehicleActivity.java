/*
 * The vehicle arrives as a JSON extra, and the user picks an image with the system content picker.
 * The image is copied into the cache directory, and the copy is uploaded with UploadRequest. When
 * the upload returns a URI, a car-verification request is sent with the vehicle's id, plate and
 * that URI; on success it posts AttestationStatusEvent and closes the screen. Progress is shown
 * just before the upload and hidden when the upload fails or the verification request leaves
 * RUNNING, so it spans both requests.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.event.AttestationStatusEvent;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.RequestCarVerificationCommand;
import com.taltevo.parking.rest.parking.parking.RequestCarVerificationRequest;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands in a vehicle's credentials: the user picks a picture, which is uploaded and handed in for review; the
 * vehicle's details then show it under review.
 */
public class UploadVehicleActivity extends BaseFragmentActivity implements UploadRestCallback, RestCallback {
    public static final String KEY_VEHICLE = "vehicle";
    /**
     * This is the request code of the picker; onActivityResult ignores results carrying any other
     * code.
     */
    public static final int REQUEST_PICTURE = 1;

    private ParkingCarVerificationDTO vehicle;

    public static void actionActivity(Activity activity, String carVerificationJson) {
        Intent intent = new Intent(activity, UploadVehicleActivity.class);
        intent.putExtra(KEY_VEHICLE, carVerificationJson);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_vehicle);
        vehicle = GsonHelper.fromJson(getIntent().getStringExtra(KEY_VEHICLE), ParkingCarVerificationDTO.class);
        ((TextView) findViewById(R.id.tv_plate_number)).setText(vehicle.getPlateNumber());
        findViewById(R.id.btn_upload).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The method returns early when the result belongs to another request, the user cancelled,
        // or no URI came back.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The file name is always the same, so each pick overwrites the previous copy in the
        // cache.
        File picture = new File(getCacheDir(), "vehicle_credential");
        // try-with-resources closes both streams even when the copy fails partway.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(picture)) {
            byte[] buffer = new byte[8192];
            // The image is copied 8192 bytes at a time until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed copy uploads nothing, and progress was not yet shown, so there is nothing
            // to hide.
            ToastManager.showToastShort(this, e.getMessage());
            return;
        }
        // Progress is shown here and left on through onUploadComplete, so it stays up until the
        // verification request finishes.
        showProgress();
        new UploadRequest(this, picture.getPath(), this).call();
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // This step runs only after the upload because the command needs the URI the upload
        // returned.
        RequestCarVerificationCommand command = new RequestCarVerificationCommand();
        command.setVehicleId(vehicle.getId());
        command.setPlateNumber(vehicle.getPlateNumber());
        command.setCredentialUri(response.getResponse().getUri());
        RequestCarVerificationRequest verificationRequest = new RequestCarVerificationRequest(this, command);
        verificationRequest.setRestCallback(this);
        executeRequest(verificationRequest.call());
    }

    @Override
    public void onUploadFailed(UploadRequest request, String message) {
        hideProgress();
        ToastManager.showToastShort(this, message);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The event is posted before finish() so that subscribers refresh the vehicle's status
        // even though this screen closes.
        EventBus.getDefault().post(new AttestationStatusEvent());
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        ToastManager.showToastShort(this, errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // This only hides progress: it was already shown before the upload, so RUNNING needs no
        // action.
        if (state != RestRequestBase.RestState.RUNNING) {
            hideProgress();
        }
    }
}
