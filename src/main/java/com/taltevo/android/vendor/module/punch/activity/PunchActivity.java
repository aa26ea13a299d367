/*
 * Runs the punch screen for one enterprise. onCreate sets up the location service and the punch
 * button, then asks the server for the enterprise's punch addresses. The answer decides which
 * status area to build; the area is added to the layout and then receives the activity's lifecycle
 * calls. A tap on the button sends the status area's own punch request, but only while its status
 * is 4. Both requests report back to this activity, which tells them apart by their ids.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.techpark.punch.ListPunchSupportiveAddressRequest;
import com.taltevo.android.rest.techpark.punch.PunchListPunchSupportiveAddressRestResponse;
import com.taltevo.android.sdk.map.OALocationService;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.view.PunchStatusAreaView;
import com.taltevo.android.vendor.module.punch.view.WifiAndLocatePunchStatusAreaView;
import com.taltevo.android.vendor.module.punch.view.WifiPunchStatusAreaView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The punch clock of an enterprise: asks the server where the user may punch, shows the status area for it (by
 * position or designated Wi-Fi when the rules name geo points, else by designated Wi-Fi only), and punches the clock
 * when the user is in range. The status areas find the location service here.
 */
public class PunchActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_ENTERPRISE_ID = "enterpriseId";
    /**
     * These ids tell the two requests apart in onRestComplete, where any id other than
     * REQUEST_ADDRESSES is taken as a punch.
     */
    private static final int REQUEST_ADDRESSES = 1;
    private static final int REQUEST_PUNCH = 2;

    public OALocationService locationService;
    private PunchStatusAreaView statusAreaView;
    private long enterpriseId;

    public static void actionActivity(Context context, long enterpriseId) {
        Intent intent = new Intent(context, PunchActivity.class);
        intent.putExtra(KEY_ENTERPRISE_ID, enterpriseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch);
        // A missing extra gives enterprise id 0, which is still sent in the address request and
        // passed on to the status area.
        enterpriseId = getIntent().getLongExtra(KEY_ENTERPRISE_ID, 0);
        // Created before the request goes out, so the field is already set by the time any status
        // area is built.
        locationService = new OALocationService(this);
        findViewById(R.id.btn_punch).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                punch();
            }
        });
        ListPunchSupportiveAddressCommand command = new ListPunchSupportiveAddressCommand();
        command.setEnterpriseId(enterpriseId);
        ListPunchSupportiveAddressRequest request = new ListPunchSupportiveAddressRequest(this, command);
        request.setId(REQUEST_ADDRESSES);
        request.setRestCallback(this);
        // The status area is only built when this answer arrives, so statusAreaView stays null
        // until then.
        executeRequest(request.call());
    }

    private void showStatusArea(ListPunchSupportiveAddressCommandResponse response) {
        // A null response, or one whose geo points are null or empty, gets the Wi-Fi-only area,
        // which then receives that response as is.
        if (response != null && response.getGeoPoints() != null && !response.getGeoPoints().isEmpty()) {
            statusAreaView = new WifiAndLocatePunchStatusAreaView(this, response, enterpriseId);
        } else {
            statusAreaView = new WifiPunchStatusAreaView(this, response, enterpriseId);
        }
        ((FrameLayout) findViewById(R.id.layout_status_area)).addView(statusAreaView.createView());
        statusAreaView.onCreate();
        statusAreaView.onShow();
    }

    private void punch() {
        // Status 4 is the one whose setStatus path calls showInRange. With no status area yet, or
        // with any other status, the user only gets the out-of-range toast.
        if (statusAreaView == null || !statusAreaView.matchesStatus((byte) 4)) {
            ToastManager.show(this, R.string.oa_punch_not_in_the_clocking_range);
            return;
        }
        RestRequestBase request = statusAreaView.getRequest();
        request.setId(REQUEST_PUNCH);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == REQUEST_ADDRESSES) {
            showStatusArea(((PunchListPunchSupportiveAddressRestResponse) response).getResponse());
        } else {
            ToastManager.show(this, R.string.oa_punch_success);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // A failure of either request only shows the server's description. A failed address
        // request leaves no status area, so later taps get the out-of-range toast.
        ToastManager.show(this, errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start and resume calls that come before the addresses' answer find no status area and
        // are skipped; the area begins instead with onCreate and onShow.
        if (statusAreaView != null) {
            statusAreaView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (statusAreaView != null) {
            statusAreaView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy reach the status area before the activity's own handling, the
        // reverse of the order used for start and resume.
        if (statusAreaView != null) {
            statusAreaView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (statusAreaView != null) {
            statusAreaView.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (statusAreaView != null) {
            // onHide pairs with the onShow given when the area was first shown, and it comes
            // before onDestroy.
            statusAreaView.onHide();
            statusAreaView.onDestroy();
        }
        super.onDestroy();
    }
}
