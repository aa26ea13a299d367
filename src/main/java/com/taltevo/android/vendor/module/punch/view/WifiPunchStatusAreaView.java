package com.taltevo.android.vendor.module.punch.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.rest.techpark.punch.PunchClockRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WifiPunchStatusAreaView extends PunchStatusAreaView {

    public byte status = getStatus();

    public boolean destroyed = false;

    public ImageView icon;
    public TextView title;
    public TextView locatingText;
    public TextView hintText;

    public List<PunchWiFiDTO> wifiList;

    public WifiManager wifiManager;
    public Timer timer;
    public Handler handler;

    public TimerTask dotsTimerTask;

    public AlertDialog dialog;

    public boolean receiverRegistered;

    public String matchedWifiMac;

    public WifiPunchStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse response, long enterpriseId) {
        super(activity, response, enterpriseId);
    }

    @Override
    public synchronized void setStatus(byte status) {
        super.setStatus(status);
        this.status = getStatus();
    }

    @Override
    public void bindViews() {
        icon = (ImageView) contentView.findViewById(R.id.iv_icon);
        title = (TextView) contentView.findViewById(R.id.tv_title);
        locatingText = (TextView) contentView.findViewById(R.id.tv_locating);
        hintText = (TextView) contentView.findViewById(R.id.tv_hint);
    }

    @Override
    public View createView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.view_wifi_punch_status_area, null);
        }
        return contentView;
    }

    public final boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) activity.getSystemService(StringFog.decrypt(""));
        return lm.isProviderEnabled(StringFog.decrypt(""));
    }

    public Runnable statusCheckTask = new Runnable() {
        @Override
        public void run() {
            if (status == 2) {
                setStatus((byte) 2);
                status = 0;
            }else if (!isLocationEnabled()) {
                setStatus((byte) 2);
            }else if (status != 4) {
                setStatus((byte) 0);
            }

            if (!destroyed) {
                handler.postDelayed(this, 2000);
            }
        }
    };

    public Runnable wifiMatchTask = new Runnable() {
        @Override
        public void run() {
            String currentWifiMacAddress = NetHelper.getCurrentWifiMacAddress(activity);
            if (wifiList != null && wifiList.size() > 0) {
                boolean matched = false;
                if (!TextUtils.isEmpty(currentWifiMacAddress)) {
                    for (PunchWiFiDTO punchWiFiDTO : wifiList) {
                        matched = currentWifiMacAddress.equalsIgnoreCase(punchWiFiDTO.getMacAddress());
                        if (matched) {
                            matchedWifiMac = currentWifiMacAddress;
                            break;
                        }
                    }
                }

                if (matched) {
                    setStatus((byte) 4);
                }else if (!isLocationEnabled()) {
                    setStatus((byte) 2);
                }else {
                    // Not connected to a punch wifi: scan nearby networks, results arrive in wifiScanReceiver
                    if (wifiManager != null) {
                        wifiManager.startScan();
                    }
                }
            }else {
                setStatus((byte) 5);
            }

            if (!destroyed && (wifiList != null && wifiList.size() > 0)) {
                handler.postDelayed(this, 6000);
            }

        }
    };

    public Runnable dotsAnimTask = new Runnable() {
        @Override
        public void run() {
            int length = locatingText.getText().length();
            String dots = "";
            if (length == 0) {
                dots = StringFog.decrypt("");
            }else if (length == 1) {
                dots = StringFog.decrypt("");
            }else if (length == 2) {
                dots = StringFog.decrypt("");
            }
            if (getStatus() == 0) {
                locatingText.setText(dots);
            }
        }
    };

    public BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action != null && action.equals(StringFog.decrypt(""))) {
                List<ScanResult> scannedWifiList = NetHelper.getWifiList(activity);
                if (wifiList != null && wifiList.size() > 0) {
                    boolean matched = false;
                    if (!scannedWifiList.isEmpty()) {
                        for (PunchWiFiDTO punchWiFiDTO : wifiList) {
                            for (ScanResult scanResult : scannedWifiList) {
                                String bssid = scanResult.BSSID == null ? "" : scanResult.BSSID;
                                matched = bssid.equalsIgnoreCase(punchWiFiDTO.getMacAddress());
                                if (matched) {
                                    matchedWifiMac = bssid;
                                    break;
                                }
                            }
                            if (matched) {
                                break;
                            }
                        }
                    }

                    if (!isLocationEnabled()) {
                        setStatus((byte) 2);
                    }else {
                        setStatus((byte) 1);
                    }
                }else {
                    setStatus((byte) 5);
                }

            }
        }
    };

    @Override
    public void startWifiPunch() {

        if (!(response != null && response.getWifis() != null && response.getWifis().size() > 0)) {
            setStatus((byte) 5);
            return;
        }else {
            wifiList = response.getWifis();
        }

        if (!isLocationEnabled()) {
            setStatus((byte) 2);
            if (dialog == null) {
                dialog = new AlertDialog.Builder(activity)
                        .setTitle(StringFog.decrypt(""))
                        .setMessage(StringFog.decrypt(""))
                        .setNegativeButton(R.string.button_cancel, null)
                        .setPositiveButton(R.string.button_confirm, (dialogInterface, which) -> {
                            Intent intent = new Intent(StringFog.decrypt(""));
                            try {
                                activity.startActivity(intent);
                            }catch (ActivityNotFoundException e) {
                                intent.setAction(StringFog.decrypt(""));
                                try {
                                    activity.startActivity(intent);
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }).create();
            }
            dialog.show();
        }

        handler = new Handler();
        timer = new Timer();

        dotsTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (getStatus() == 0) {
                    handler.post(dotsAnimTask);
                }
            }
        };

        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(StringFog.decrypt(""));

        IntentFilter intentFilter = new IntentFilter(StringFog.decrypt(""));
        activity.registerReceiver(wifiScanReceiver, intentFilter);
        receiverRegistered = true;

        timer.schedule(dotsTimerTask, 0, 500);

        handler.post(statusCheckTask);
        handler.post(wifiMatchTask);

    }

    @Override
    public RestRequestBase getRequest() {
        PunchClockCommand command = new PunchClockCommand();
        command.setEnterpriseId(enterpriseId);
        command.setIdentification(StaticUtils.getDeviceId());
        command.setLatitude(null);
        command.setLongitude(null);
        command.setWifiMac(matchedWifiMac);
        return new PunchClockRequest(ModuleApplication.getContext(), command);
    }

    @Override
    public boolean matchesStatus(byte status) {
        if (getStatus() == status) {
            return true;
        }else {
            // A matched punch wifi (4) also satisfies a request for status 0
            switch (status) {
                case 0:
                    return getStatus() == 4;
                case 4:
                    return getStatus() == 4;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public void setupClickListener() {
        hintText.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (getStatus() == 2) {
                            Intent intent = new Intent(StringFog.decrypt(""));
                            try {
                                activity.startActivity(intent);
                            }catch (ActivityNotFoundException e) {
                                intent.setAction(StringFog.decrypt(""));
                                try {
                                    activity.startActivity(intent);
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void showNotSetup() {
        icon.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
        title.setText(R.string.oa_punch_no_clocking_rules_tip);
        locatingText.setVisibility(View.GONE);
        hintText.setText(R.string.view_oa_punch_rule_text_1);
        hintText.setVisibility(View.VISIBLE);
        hintText.setEnabled(false);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showInRange() {
        icon.setBackgroundResource(R.drawable.punchclock_punch_inrange_icon);
        title.setText(R.string.oa_punch_in_the_punch_line_tip);
        locatingText.setVisibility(View.GONE);
        hintText.setText("");
        hintText.setVisibility(View.GONE);
        hintText.setEnabled(false);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showConnectWifiTip() {
        icon.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        title.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingText.setVisibility(View.GONE);
        hintText.setText(R.string.oa_punch_please_connect_punch_wifi);
        hintText.setVisibility(View.VISIBLE);
        hintText.setEnabled(false);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showOpenLocationTip() {
        icon.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        title.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingText.setVisibility(View.GONE);
        hintText.setText(R.string.oa_punch_open_location_service_tip);
        hintText.setVisibility(View.VISIBLE);
        hintText.setEnabled(true);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    @Override
    public void showLocating() {
        icon.setBackgroundResource(R.drawable.punchclock_punch_positioning_icon);
        title.setText(R.string.oa_punch_locating);
        locatingText.setVisibility(View.VISIBLE);
        hintText.setText(R.string.oa_punch_please_connect_punch_wifi);
        hintText.setVisibility(View.VISIBLE);
        hintText.setEnabled(false);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showOutOfRange() {
        icon.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        title.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingText.setVisibility(View.GONE);
        hintText.setText(R.string.oa_punch_locate_failure_tip);
        hintText.setVisibility(View.VISIBLE);
        hintText.setEnabled(false);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }

        if (wifiScanReceiver != null && receiverRegistered) {
            activity.unregisterReceiver(wifiScanReceiver);
            receiverRegistered = false;
        }

        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
