/*
 * Shows one parked car's lock record, which arrives as a JSON string in an intent extra, and lets
 * the user toggle its lock through a ParkHandler request. actionActivity puts the JSON into the
 * intent, and onCreate parses it into parkingCarLockInfo, sets lockStatus and fills the views,
 * hiding any row whose value is missing. A click sends the record's fields through parkHandler,
 * whose state callbacks drive the progress overlay and the submit button. On success,
 * onLockStateToggled flips the display using the lockStatus read in onCreate and shows a dialog
 * whose OK button closes the screen.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ParkingCarLockInfoDTO;
import com.taltevo.parking.rest.parking.ParkingCarLockStatus;
import com.taltevo.rest.RestResponseBase;
import com.google.android.material.appbar.AppBarLayout;

import shared.helper.app.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LockActivity extends BaseFragmentActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;

    public LinearLayout contentContainer;
    public RelativeLayout plateNumberContainer;
    public TextView lockStatusText;
    public TextView vendorNameText;
    public TextView plateNumberText;
    public SubmitMaterialButton submitButton;
    public TextView ownerNameText;
    public TextView changeStatusTimeText;
    public TextView approachTimeText;
    public TextView changeStatusTimeHintText;

    public AlertDialog dialog;
    /**
     * One shared formatter renders both the lock time and the entry time, using Chinese locale
     * conventions.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decrypt("IwwWNUQjF1gLKEkmEk8CIQ=="), Locale.CHINA);
    public ParkingCarLockInfoDTO parkingCarLockInfo;
    /**
     * Starts as LOCK and is overwritten in onCreate only when the record carries a status code. A
     * record without one therefore leaves it at LOCK, so a successful toggle shows the
     * unlock-success message.
     */
    public ParkingCarLockStatus lockStatus = ParkingCarLockStatus.LOCK;

    /**
     * The data string is later parsed by onCreate as JSON into a ParkingCarLockInfoDTO, so callers
     * must pass that DTO serialized.
     */
    public static void actionActivity(Context context, String data) {
        Intent intent = new Intent(context, LockActivity.class);
        intent.putExtra(StringFog.decrypt("MAYAIg=="), data);
        // With SINGLE_TOP, a launch while this activity is already on top delivers the intent to
        // the existing instance instead of running onCreate again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);
        // 导航栏
        LinearLayout toolbarLayout = (LinearLayout) findViewById(R.id.llt_toolbar);
        // The navigation bar is attached to the toolbar container before it is styled, because the
        // following calls act on the bar returned by getNavigationBar.
        setNavigationBarToViewGroup(toolbarLayout);
        getNavigationBar().setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT);
        getNavigationBar().setShowDivider(false);
        setTitle(getTitle().toString());
        lockStatusText = (TextView) findViewById(R.id.tv_lock_status);
        vendorNameText = (TextView) findViewById(R.id.tv_vendor_name);
        plateNumberText = (TextView) findViewById(R.id.tv_plate_number);
        submitButton = (SubmitMaterialButton) findViewById(R.id.btn_submit);
        ownerNameText = (TextView) findViewById(R.id.tv_owner_name);
        changeStatusTimeText = (TextView) findViewById(R.id.tv_change_status_time);
        changeStatusTimeHintText = (TextView) findViewById(R.id.tv_change_status_time_hint);
        approachTimeText = (TextView) findViewById(R.id.tv_approach_time);
        contentContainer = (LinearLayout) findViewById(R.id.content_container);
        plateNumberContainer = (RelativeLayout) findViewById(R.id.plate_number_container);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        int heightToolbar = DensityUtils.getActionBarHeight(this);
        int heightStatusBar = DensityUtils.getStatusBarHeight(this);
        final int heightTotalBar = heightToolbar + heightStatusBar;
        // The app bar height is the toolbar plus the status bar plus 200dp converted to pixels, so
        // the header area keeps 200dp of space below the bars.
        final int height = heightTotalBar + StaticUtils.dpToPixel(200);
        ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
        layoutParams.height = height;
        // Posting defers the measurement until the container has been laid out, when getHeight
        // reports its real size instead of zero.
        contentContainer.post(new Runnable() {
            @Override
            public void run() {
                int offsetHeight = contentContainer.getHeight() + heightTotalBar;
                // 内容的高度减去屏幕可以显示的高度(toolbar到bottom的距离)
                int scrollRange = offsetHeight - height;

            }
        });
        submitButton.setOnClickListener(clickListener);
        // If the extra is absent or does not parse, the result is null and every view keeps its
        // layout defaults.
        parkingCarLockInfo = (ParkingCarLockInfoDTO) TextUtil.fromJsonExtra("MAYAIg==", getIntent(), ParkingCarLockInfoDTO.class);
        if (parkingCarLockInfo != null) {
            if (parkingCarLockInfo.getLockStatus() != null) {
                // The label, icon, button text and time caption all describe the current state, so
                // the button offers the opposite action: lock when unlocked, unlock when locked.
                lockStatus = ParkingCarLockStatus.fromCode(parkingCarLockInfo.getLockStatus());
                switch (lockStatus) {
                    case UNLOCK:
                        lockStatusText.setText(R.string.park_not_lock_car);
                        lockStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.parking_fee_unlock, 0, 0, 0);
                        submitButton.setIdleText(getString(R.string.park_lock_car));
                        changeStatusTimeHintText.setText(R.string.park_unlock_time);
                        break;
                    case LOCK:
                        lockStatusText.setText(R.string.park_have_lock_car);
                        lockStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.parking_fee_lock, 0, 0, 0);
                        submitButton.setIdleText(getString(R.string.park_unlock));
                        changeStatusTimeHintText.setText(R.string.park_lock_car_time);
                    default:
                        break;
                }
            }
            if (!Utils.isNullString(parkingCarLockInfo.getParkingLotName())) {
                vendorNameText.setText(parkingCarLockInfo.getParkingLotName());
            } else {
                vendorNameText.setVisibility(View.GONE);
            }
            if (!Utils.isNullString(parkingCarLockInfo.getPlateNumber())) {
                plateNumberText.setText(parkingCarLockInfo.getPlateNumber());
            } else {
                plateNumberContainer.setVisibility(View.GONE);
            }
            // The displayed name falls back in order: the record's owner name, then the
            // organization contact name, then the cached user's nickname. It stays empty if none
            // of them is present.
            String showName = "";
            // The null check has to come before trim, which would throw on a null owner name.
            if (parkingCarLockInfo.getPlateOwnerName() != null && !Utils.isNullString(parkingCarLockInfo.getPlateOwnerName().trim())) {
                showName = parkingCarLockInfo.getPlateOwnerName().trim();
            } else if (!Utils.isNullString(OrganizationHelper.getContactName())) {
                showName = OrganizationHelper.getContactName().trim();
            } else if (UserInfoCache.getUserInfo() != null && !Utils.isNullString(UserInfoCache.getUserInfo().getNickName())) {
                showName = UserInfoCache.getUserInfo().getNickName().trim();
            }
            if (!Utils.isNullString(showName)) {
                int length = showName.trim().length();
                // A one-character name is replaced entirely by a fixed string. Longer names go
                // through ParkUtil.replace with index length minus 2, for example 1 for a
                // three-character name.
                if (length == 1) {
                    ownerNameText.setText(StringFog.decrypt("cA=="));
                } else if (length > 1) {
                    ownerNameText.setText(ParkUtil.replace(showName, showName.length() - 2, '*'));
                }
            }
            // Each time row is hidden as a whole container when its value is null, so no empty
            // label is left showing.
            if (parkingCarLockInfo.getLockCarTime() != null) {
                changeStatusTimeText.setText(dateFormat.format(parkingCarLockInfo.getLockCarTime()));
            } else {
                findViewById(R.id.change_status_time_container).setVisibility(View.GONE);
            }
            if (parkingCarLockInfo.getEntryTime() != null) {
                approachTimeText.setText(dateFormat.format(parkingCarLockInfo.getEntryTime()));
            } else {
                findViewById(R.id.approach_time_container).setVisibility(View.GONE);
            }
        }
    }

    public final MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // This sends the current lock status code as it came from the server. ParkHandler is
            // expected to use it to decide the direction of the toggle. Without lock info from the
            // intent, the click has no data to send and does nothing.
            if (parkingCarLockInfo == null) {
                return;
            }
            // Arguments come straight from the record in this order: lot id, plate number, plate
            // color, status code, owner id.
            parkHandler.lockParkingCar(parkingCarLockInfo.getParkingLotId(), parkingCarLockInfo.getPlateNumber(), parkingCarLockInfo.getPlateColor(), parkingCarLockInfo.getLockStatus(), parkingCarLockInfo.getOwnerId());
        }
    };

    /**
     * The dialog is built only on the first call, so its message is fixed then. Later calls show
     * the same dialog with its original text.
     */
    public final void showDialog(String str) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_hint)
                    .setMessage(str)
                    .setPositiveButton(R.string.dialog_ok_button_text,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Confirming the result closes the screen, so the updated
                                    // status is not left on display for another toggle.
                                    finish();
                                }
                            })
                    .create();
        }
        dialog.show();
    }

    /**
     * 解锁/锁车 成功后调用
     */
    public final void onLockStateToggled() {
        // lockStatus still holds the state from before the request, so each case shows the
        // opposite state. The field itself is not changed here.
        if (lockStatus != null) {
            switch (lockStatus) {
                // Was unlocked, so the request locked the car: show lock success and switch the
                // button to offer unlocking.
                case UNLOCK:
                    showDialog(getString(R.string.park_locked_car_success));
                    lockStatusText.setText(R.string.park_have_lock_car);
                    lockStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.parking_fee_lock, 0, 0, 0);
                    submitButton.setIdleText(getString(R.string.park_unlock));
                    break;
                // Was locked, so the request unlocked the car: show unlock success and switch the
                // button to offer locking.
                case LOCK:
                    showDialog(getString(R.string.park_unlock_car_success));
                    lockStatusText.setText(R.string.park_not_lock_car);
                    lockStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.parking_fee_unlock, 0, 0, 0);
                    submitButton.setIdleText(getString(R.string.park_lock_car));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created at construction time, before onCreate runs. Its callbacks use views that onCreate
     * assigns, so requests must be sent only after onCreate has run.
     */
    public final ParkHandler parkHandler = new ParkHandler(LockActivity.this) {
        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // On error the button returns to the same state that DONE and QUIT restore, so the
            // user can try again.
            submitButton.updateState(1);
            return false;
        }

        @Override
        public void onComplete(RestRequestBase restRequestBase, RestResponseBase response) {
            onLockStateToggled();
        }

        @Override
        public void onStateChanged(RestRequestBase restRequest, RestRequestBase.RestState state) {
            // RUNNING shows the progress overlay and switches the button to its busy state. DONE
            // and QUIT hide the overlay and restore the button.
            switch (state) {
                case RUNNING:
                    showProgress(getString(R.string.park_operation_in_progress));
                    submitButton.updateState(2);
                    break;
                case DONE:
                case QUIT:
                    hideProgress();
                    submitButton.updateState(1);
                default:
                    break;
            }
        }

        @Override
        public void call(Request request) {
            // Requests built by the handler run through this activity's request queue, which ties
            // their execution and cancellation to this screen.
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };
}
