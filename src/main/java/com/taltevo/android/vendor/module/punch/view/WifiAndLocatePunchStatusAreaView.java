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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.rest.techpark.punch.PunchClockRequest;
import com.taltevo.android.sdk.map.OALocationService;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchGeoPointDTO;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 带wifi和gps两种打卡方式的定位状态区域View
 */
public class WifiAndLocatePunchStatusAreaView extends PunchStatusAreaView {
    public byte currentState = getStatus();
    // set while a designated WiFi keeps the view in range; location results then only record their status
    public boolean skipUpdate = false;
    public ImageView iconView;
    public TextView titleText;
    public TextView locatingText;
    public LinearLayout hintLayout;
    public TextView locateHintText;
    public TextView orHintText;
    public TextView wifiHintText;

    public OALocationService locationService;
    public Double latitude;
    public Double longitude;
    public List<PunchWiFiDTO> wifis;
    public WifiManager wifiManager;
    public String wifiMac;
    public List<PunchGeoPointDTO> geoPoints;
    public Timer timer;
    public TimerTask timerTask;
    public Handler handler;

    public boolean destroyed = false;
    public boolean receiverRegistered;

    public WifiAndLocatePunchStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse addressResponse, long enterpriseId) {
        super(activity, addressResponse, enterpriseId);
    }

    public static boolean isLocationEnabled(WifiAndLocatePunchStatusAreaView view) {
        LocationManager lm = (LocationManager) view.activity.getSystemService(StringFog.decrypt(
                ""));
        return lm.isProviderEnabled(StringFog.decrypt(
                ""));
    }

    public Runnable statusChecker = new Runnable() {
        @Override
        public void run() {
            if(getStatus() == 1 && currentState == 1) {
                currentState = 0;
                updateStatus((byte) 0);
            }
            if (!destroyed) {
                handler.postDelayed(this, 2000);
            }

        }
    };

    public Runnable statusSyncer = new Runnable() {
        @Override
        public void run() {
            if(getStatus() == 1 && currentState == 1) {
                updateWifiStatus(WifiAndLocatePunchStatusAreaView.this, (byte) 0);
            }
            if (!destroyed) {
                handler.postDelayed(this, 2000);
            }
        }
    };

    @Override
    public void reset() {

    }

    /**
     * Only an in-range WiFi result (4) updates the view and sets skipUpdate; any other result clears it.
     */
    public static void updateWifiStatus(WifiAndLocatePunchStatusAreaView view , byte code) {
        if (code == 4) {
            view.skipUpdate = true;
            view.updateStatus(code);
        } else {
            view.skipUpdate = false;
        }
    }

        public BDAbstractLocationListener locationListener =  new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(final BDLocation location) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    int locType = location.getLocType();

                    switch (locType) {
                        case BDLocation.TypeServerError:
                            currentState = 2;
                            if (!skipUpdate) {
                                updateStatus((byte) 2);
                            }

                            return;

                        case BDLocation.TypeCriteriaException:
                        case BDLocation.TypeNetWorkException:
                            if (!PermissionUtils.hasPermissionForLocation(activity)) {
                                currentState = 6;
                                if (!skipUpdate) {
                                    updateStatus((byte) 6);
                                }
        
                                return;
                            }
    
                            if (!isLocationEnabled(WifiAndLocatePunchStatusAreaView.this)) {
                                currentState = 2;
                                if (!skipUpdate) {
                                    updateStatus((byte) 2);
                                }
        
                                return;
                            }
    
                            currentState = 3;
                            if (!skipUpdate) {
                                updateStatus((byte) 3);
                            }
    
                            return;
    
                        case BDLocation.TypeGpsLocation:
                        case BDLocation.TypeOffLineLocation:
                        case BDLocation.TypeNetWorkLocation:
                            if (geoPoints != null && geoPoints.size() > 0
                                    && wifis != null && wifis.size() > 0) {
                                boolean inRange = false;
                                for (PunchGeoPointDTO point : geoPoints) {
                                    double distance;
                                    distance = PunchUtils
                                            .calculateDistance(longitude, latitude, point.getLongitude(),
                                                    point.getLatitude());
                                    if (point.getDistance() != null && distance < point.getDistance()) {
                                        inRange = true;
                                        break;
                                    }
                                }
        
                                if (inRange) {
                                    currentState = 4;
                                    updateStatus((byte) 4);
            
                                    return;
                                }
        
                                if (!PermissionUtils.hasPermissionForLocation(activity)) {
                                    currentState = 6;
                                    if (!skipUpdate) {
                                        updateStatus((byte) 6);
                                    }
            
                                    return;
                                }
    
                                if (!isLocationEnabled(WifiAndLocatePunchStatusAreaView.this)) {
    
                                    currentState = 2;
                                    if (!skipUpdate) {
                                        updateStatus((byte) 2);
                                    }
    
                                    return;
                                }

                                currentState = 1;
                                if (!skipUpdate) {
                                    updateStatus((byte) 1);
                                }

                                return;
                            }

                            WifiAndLocatePunchStatusAreaView.updateWifiStatus(WifiAndLocatePunchStatusAreaView.this, (byte) 5);
                            currentState = 5;
                            updateStatus((byte) 5);
        
                            return;

                        default:
                            return;
                    }
                }
            };

    public Runnable locationStarter = new Runnable() {
        @Override
        public void run() {
            if (destroyed) {
                return;
            }

            if (null == locationService) {
                locationService = ((PunchActivity)activity).locationService;
            }

            locationService.registerListener(locationListener);
            locationService.start();
        }
    };

    public Runnable wifiScanner = new Runnable() {
        @Override
        public void run() {
            String currentMac = NetHelper.getCurrentWifiMacAddress(activity);
            if (wifis != null && wifis.size() > 0) {
                boolean inRange = false;
                if (!TextUtils.isEmpty(currentMac)) {
                    for (PunchWiFiDTO wifiDTO : wifis) {
                        inRange = currentMac.equalsIgnoreCase(wifiDTO.getMacAddress());
                        if (inRange) {
                            break;
                        }
                    }
                }

                if (inRange) {
                    wifiMac = currentMac;
                    updateWifiStatus(WifiAndLocatePunchStatusAreaView.this, (byte) 4);
                } else {
                    if (!skipUpdate) {
                        wifiMac = currentMac;
                    }
                    if (wifiManager != null) {
                        wifiManager.startScan();
                    }
                }
            } else {
                wifiMac = currentMac;
                updateWifiStatus(WifiAndLocatePunchStatusAreaView.this, (byte) 5);
            }

            if (destroyed) {
                return;
            }

            if(wifis != null && wifis.size() > 0) {
                handler.postDelayed(this, 6000);
            }

        }
    };

    public BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            List<ScanResult> scanResultsList = NetHelper.getWifiList(activity);
            if (wifis != null && wifis.size() > 0) {
                boolean inRange = false;

                if (!scanResultsList.isEmpty()) {
                    for (PunchWiFiDTO punchWiFiDTO : wifis) {
                        for (ScanResult scanResult : scanResultsList) {
                            String mac = scanResult.BSSID != null ? scanResult.BSSID : "";
                            inRange = mac.equalsIgnoreCase(punchWiFiDTO.getMacAddress());
                            if (inRange) {
                                wifiMac = mac;
                                break;
                            }
                        }

                        if (inRange) {
                            break;
                        }
                    }
                }

                if (inRange) {
                    updateWifiStatus(WifiAndLocatePunchStatusAreaView.this, (byte) 4);
                } else {
                    updateWifiStatus(WifiAndLocatePunchStatusAreaView.this, (byte) 1);
                }
            } else {
                updateWifiStatus(WifiAndLocatePunchStatusAreaView.this, (byte) 5);
            }
        }
    };



    public Runnable dotsAnimator = new Runnable() {
        @Override
        public void run() {
            int num = locatingText.getText().length();
            String dots = "";
            switch(num) {
                case 0: dots = StringFog.decrypt(""); break;
                case 1: dots = StringFog.decrypt(""); break;
                case 2: dots = StringFog.decrypt(""); break;
            }

            if(getStatus() == 0) {
                locatingText.setText(dots);
            }
        }
    };

    @Override
    public boolean isStatus(byte status) {
        return getStatus() == status;
    }

    @Override
    public void showLocating() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_positioning_icon);

        titleText.setText(R.string.oa_punch_locating);
        locatingText.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.VISIBLE);
        locateHintText.setText(R.string.view_wifi_punch_status_area_text_0);
        locateHintText.setEnabled(false);
        locateHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
        //或者
        orHintText.setText(R.string.oa_punch_or);
        //连接指定wifi
        wifiHintText.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintText.setEnabled(false);
        wifiHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showOutOfRangeLocating() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);

        titleText.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingText.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);
        locateHintText.setText(R.string.view_wifi_punch_status_area_text_0);
        locateHintText.setEnabled(false);
        locateHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
        //或者
        orHintText.setText(R.string.oa_punch_or);
        //连接指定wifi
        wifiHintText.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintText.setEnabled(false);
        wifiHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showOutOfRangeLocateFailed() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleText.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingText.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);
        //定位失败，重试
        locateHintText.setText(R.string.oa_punch_locate_failure_tip);
        locateHintText.setEnabled(true);
        locateHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
        //或者
        orHintText.setText(R.string.oa_punch_or);
        //连接指定wifi
        wifiHintText.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintText.setEnabled(false);
        wifiHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showInRange() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_inrange_icon);

        titleText.setText(R.string.oa_punch_in_the_punch_line_tip);
        locatingText.setVisibility(View.GONE);
        hintLayout.setVisibility(View.GONE);
        locateHintText.setText("");
        locateHintText.setEnabled(false);
        locateHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
        orHintText.setText("");
        wifiHintText.setText("");
        wifiHintText.setEnabled(false);
        wifiHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showOpenLocationServiceTip() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);

        titleText.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingText.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);

        locateHintText.setText(R.string.oa_punch_open_location_service_tip);
        locateHintText.setEnabled(true);
        locateHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
        //或者
        orHintText.setText(R.string.oa_punch_or);
        //连接指定wifi
        wifiHintText.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintText.setEnabled(false);
        wifiHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showAllowPositioningTip() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);

        titleText.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingText.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);

        locateHintText.setText(R.string.oa_punch_allow_positioning_tip);
        locateHintText.setEnabled(true);
        locateHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
        //或者
        orHintText.setText(R.string.oa_punch_or);
        //连接指定wifi
        wifiHintText.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintText.setEnabled(false);
        wifiHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showNoClockingRules() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);

        titleText.setText(R.string.oa_punch_no_clocking_rules_tip);
        locatingText.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);
        locateHintText.setText("");
        locateHintText.setEnabled(false);
        locateHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
        orHintText.setText(R.string.view_oa_punch_rule_text_1);
        wifiHintText.setText("");
        wifiHintText.setEnabled(false);
        wifiHintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public RestRequestBase getRequest() {
        PunchClockCommand cmd = new PunchClockCommand();
        cmd.setEnterpriseId(enterpriseId);
        cmd.setIdentification(StaticUtils.getDeviceId());
        cmd.setLatitude(latitude);
        cmd.setLongitude(longitude);
        cmd.setWifiMac(wifiMac);
        return new PunchClockRequest(ModuleApplication.getContext(), cmd);
    }

    @Override
    public void setClickListeners() {
        locateHintText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if(getStatus() == 3) {
                    currentState = 0;
                    updateStatus((byte) 0);
                } else if(getStatus() == 2) {
                    Intent intent = new Intent(StringFog.decrypt(
                            ""));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        intent.setAction(StringFog.decrypt(
                                ""));
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e1) {
                            // ignore
                        }
                    }
                } else if (getStatus() == 6) {
                    PermissionUtils.showPermissionDialog(R.string.flavor_app_name, activity, 1);
                }
            }
        });
    }

    @Override
    public void startStatusUpdates() {
        if(addressResponse == null || addressResponse.getGeoPoints() == null || addressResponse.getGeoPoints().size() == 0
                || addressResponse.getWifis() == null || addressResponse.getWifis().size() == 0) {
            currentState = 5;
            updateStatus((byte) 5);
            return;
        }

        geoPoints = addressResponse.getGeoPoints();
        wifis = addressResponse.getWifis();
        handler = new Handler();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if(getStatus() == 0) {
                    handler.post(dotsAnimator);
                }
            }
        };

        timer.schedule(timerTask, 0, 500);

        currentState = 0;
        updateStatus((byte) 0);

        wifiManager = (WifiManager) activity.getApplicationContext()
                .getSystemService(StringFog.decrypt(
                ""));
        IntentFilter intentFilter = new IntentFilter(StringFog.decrypt(
                ""));
        activity.registerReceiver(wifiScanReceiver, intentFilter);
        receiverRegistered = true;

        handler.post(statusSyncer);
        handler.post(statusChecker);
        handler.post(wifiScanner);
        handler.post(locationStarter);
    }

    @Override
    public void findViews() {
        iconView = (ImageView) contentView.findViewById(R.id.iv_icon);
        titleText = (TextView) contentView.findViewById(R.id.tv_title);
        locatingText = (TextView) contentView.findViewById(R.id.tv_locating);
        hintLayout = (LinearLayout) contentView.findViewById(R.id.linear_hint);
        locateHintText = (TextView) contentView.findViewById(R.id.tv_hint_locate);
        orHintText = (TextView) contentView.findViewById(R.id.tv_hint_or);
        wifiHintText = (TextView) contentView.findViewById(R.id.tv_hint_wifi);
    }

    @Override
    public View createView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.view_wifi_and_locate_punch_status_area, null);
        }

        return contentView;
    }

    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }

        if (wifiScanReceiver != null && receiverRegistered) {
            activity.unregisterReceiver(wifiScanReceiver);
            receiverRegistered = false;
        }
        if (timer != null) {
            timer.cancel();
        }

        destroyed = true;

        super.onDestroy();
    }

    @Override
    public void onStart() {
        if (locationService != null) {
            locationService.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationService != null) {
            locationService.stop();
        }
    }
}
