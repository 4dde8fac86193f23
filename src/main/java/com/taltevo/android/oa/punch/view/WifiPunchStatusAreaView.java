/*
 * Shows whether the device is within Wi-Fi punch range, and builds the punch-clock request from
 * the access point it matched. startLocating reads the allowed access points from the response,
 * registers a scan-results receiver and starts three repeating jobs. A Timer animates the locating
 * dots every 500 ms, statusTask republishes the state every 2 s, and wifiCheckTask compares the
 * connected network's MAC with the list every 6 s and requests a scan when it does not match. The
 * receiver then decides between in range, out of range and location off. onDestroy cancels the
 * timer, unregisters the receiver and sets destroyed, so the handler jobs stop rescheduling.
 */
package com.taltevo.android.oa.punch.view;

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
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.rest.techpark.punch.PunchClockRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WifiPunchStatusAreaView extends PunchStatusAreaView {
    private ImageView statusIcon;
    private TextView titleView;
    private TextView hintView;
    private TextView locatingView;
    // 状态值：0 定位中，1 不在打卡范围，2 定位服务未开启，4 在打卡范围内，5 未设置打卡规则
    private byte currentStatus = getStatus();
    /**
     * MAC of the most recent match from either the connected-network check or a scan. getRequest
     * sends it, and it stays null until something matches.
     */
    private String wifiMac;
    private List<PunchWiFiDTO> wifis;
    /**
     * Lets onDestroy unregister only after registerScanReceiver ran, and only once, since
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean receiverRegistered;
    /**
     * statusTask and wifiCheckTask check this before re-posting, so after onDestroy each runs at
     * most once more.
     */
    private boolean destroyed = false;
    private WifiManager wifiManager;
    private Handler handler;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Turns a pending 2 from the scan receiver into a displayed status, then drops currentStatus
     * back to 0. Any status other than 4 is replaced by locating on the next tick. Example:
     * currentStatus 2 → updateStatus(2), currentStatus 0; 2 s later 0 != 4 → updateStatus(0).
     */
    private Runnable statusTask = new Runnable() {
        @Override
        public void run() {
            if (currentStatus == 2) {
                updateStatus((byte) 2);
                currentStatus = 0;
            } else if (currentStatus != 4) {
                updateStatus((byte) 0);
            }
            if (!destroyed) {
                handler.postDelayed(statusTask, 2000);
            }
        }
    };

    private Runnable wifiCheckTask = new Runnable() {
        @Override
        public void run() {
            boolean inRange = false;
            // This local shadows the field; the field is set only through the qualified reference
            // below, on a match.
            String wifiMac = NetHelper.getCurrentWifiMacAddress(activity);
            if (wifis != null && wifis.size() > 0) {
                if (!TextUtils.isEmpty(wifiMac)) {
                    // The comparison ignores case, and the loop stops at the first configured
                    // entry that matches, leaving inRange true.
                    for (PunchWiFiDTO dto : wifis) {
                        inRange = wifiMac.equalsIgnoreCase(dto.getMacAddress());
                        if (inRange) {
                            WifiPunchStatusAreaView.this.wifiMac = wifiMac;
                            break;
                        }
                    }
                }

                if (inRange) {
                    updateStatus((byte) 4);
                } else {
                    // No match on the connected network: request a scan, whose results reach
                    // scanReceiver, which then settles the status.
                    startWifiScan();
                }
            } else {
                updateStatus((byte) 5);
            }

            // Re-posts itself every 6 s only while the view lives and the list is non-empty.
            if (!destroyed && wifis != null && wifis.size() > 0) {
                handler.postDelayed(wifiCheckTask, 6000);
            }
        }
    };

    /**
     * Cycles the locating text by its length: 0 → ".", 1 → "..", 2 → "...", and 3 → "", so the
     * next tick starts again at ".". The text is written only while the status is 0.
     */
    private Runnable dotsTask = new Runnable() {
        @Override
        public void run() {
            int count = locatingView.getText().length();
            String dots = "";
            if (count == 0) {
                dots = ".";
            } else if (count == 1) {
                dots = "..";
            } else if (count == 2){
                dots = "...";
            }
            if (getStatus() == 0) {
                locatingView.setText(dots);
            }
        }
    };

    public WifiPunchStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse response, long enterpriseId) {
        super(activity, response, enterpriseId);
    }

    /**
     * Builds a command carrying the enterprise, the stored device ID and the MAC from the last
     * match, with no coordinates.
     */
    @Override
    public RestRequestBase getRequest() {
        PunchClockCommand cmd = new PunchClockCommand();
        cmd.setEnterpriseId(enterpriseId);
        cmd.setIdentification(AppMMKV.getDeviceID(activity));
        cmd.setLatitude(null);
        cmd.setLongitude(null);
        cmd.setWifiMac(wifiMac);
        PunchClockRequest request = new PunchClockRequest(ModuleApplication.getContext(), cmd);
        return request;
    }

    @Override
    protected void findViews() {
        statusIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        locatingView = (TextView) rootView.findViewById(R.id.tv_locating);
        hintView = (TextView) rootView.findViewById(R.id.tv_hint);
    }

    @Override
    protected View inflateView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.view_wifi_punch_status_area, null);
        }
        return rootView;
    }

    @Override
    protected void initData() {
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
        if (scanReceiver != null && receiverRegistered) {
            activity.unregisterReceiver(scanReceiver);
            receiverRegistered = false;
        }
        // Pending handler callbacks are not removed; they run once more and stop re-posting
        // because of this flag.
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

    @Override
    protected synchronized void updateStatus(byte status) {
        super.updateStatus(status);
        currentStatus = getStatus();

    }

    @Override
    protected void showNoPermission() {

    }

    @Override
    protected void showNotOpened() {
        statusIcon.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);

        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.oa_punch_open_location_service_tip);
        hintView.setVisibility(View.VISIBLE);
        // Of the show methods here, only this one enables the hint and switches its color, which
        // matches the click handler acting only in status 2.
        hintView.setEnabled(true);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    @Override
    protected void showOutOfRange() {
        statusIcon.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);

        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.oa_punch_please_connect_punch_wifi);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void showInRange() {
        statusIcon.setBackgroundResource(R.drawable.punchclock_punch_inrange_icon);
        titleView.setText(R.string.oa_punch_in_the_punch_line_tip);

        locatingView.setVisibility(View.GONE);
        hintView.setText("");
        hintView.setVisibility(View.GONE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void showUnset() {
        statusIcon.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
        titleView.setText(R.string.oa_punch_no_clocking_rules_tip);

        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.view_oa_punch_rule_text_1);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void bindListeners() {
        hintView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // The location-source settings screen is tried first. If no activity handles it,
                // the same intent is retargeted to the general settings screen.
                if (getStatus() == 2) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void registerScanReceiver() {
        // Fetched from the application context and kept for startWifiScan, which does nothing
        // until this has run.
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        activity.registerReceiver(scanReceiver, filter);
        receiverRegistered = true;
    }

    /**
     * Nested loops over configured access points and scan results; the labeled break leaves both
     * loops at the first BSSID that matches, ignoring case. A null BSSID is compared as an empty
     * string.
     */
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                List<ScanResult> list = NetHelper.getWifiList(activity);
                boolean inRange = false;
                if (wifis != null && wifis.size() > 0) {
                    if (!list.isEmpty()) {
                        wifiCheckLabel:
                        for (PunchWiFiDTO dto : wifis) {
                            for (ScanResult result : list) {
                                String mac = result.BSSID == null ? "" : result.BSSID;
                                if (mac.equalsIgnoreCase(dto.getMacAddress())) {
                                    WifiPunchStatusAreaView.this.wifiMac = mac;
                                    inRange = true;
                                    break wifiCheckLabel;
                                }
                            }
                        }
                    }
                    if (inRange) {
                        updateStatus((byte) 4);
                    } else {
                        // Out of range with GPS off: only currentStatus becomes 2, and statusTask
                        // displays it within 2 s instead of out of range being shown here.
                        if (!isGpsEnabled()) {
                            currentStatus = 2;
                        } else {
                            updateStatus((byte) 1);
                        }
                    }
                } else {
                    updateStatus((byte) 5);
                }
            }
        }
    };

    /**
     * Only the GPS provider is checked; other location providers are not considered.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isCurrentStatus(byte status) {
        // Status 4 also answers true when asked about 0, so being in range counts as the locating
        // state. Example: getStatus() 4, isCurrentStatus(0) → true; getStatus() 1,
        // isCurrentStatus(0) → false.
        if (getStatus() == status) {
            return true;
        }
        if (status == 0) {
            if (getStatus() == 4) {
                return true;
            }
        } else if (status == 4) {
            if (getStatus() == 4) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void showPositioning() {
        statusIcon.setBackgroundResource(R.drawable.punchclock_punch_positioning_icon);
        titleView.setText(R.string.oa_punch_locating);

        locatingView.setVisibility(View.VISIBLE);
        hintView.setText(R.string.oa_punch_please_connect_punch_wifi);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void showFailed() {
        statusIcon.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);

        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.oa_punch_locate_failure_tip);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void startLocating() {
        // Without any configured access points, status 5 is shown and nothing is started. That
        // leaves no timer or receiver for onDestroy to clean up.
        if (response == null || response.getWifis() == null || response.getWifis().size() <= 0) {
            updateStatus((byte) 5);
            return;
        }
        wifis = response.getWifis();

        // Created on the thread calling startLocating. The Timer thread posts dotsTask through it,
        // so the TextView is updated on this handler's thread, not the Timer's.
        handler = new Handler();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (getStatus() == 0) {
                    handler.post(dotsTask);
                }
            }
        };

        // Must run before wifiCheckTask is posted. It sets wifiManager, which startWifiScan needs,
        // and the receiver must already be listening when the first scan finishes.
        registerScanReceiver();
        // No initial delay and a 500 ms period; each tick is skipped unless the status is 0.
        timer.schedule(timerTask, 0, 500);
        handler.post(statusTask);
        handler.post(wifiCheckTask);
    }

    private void startWifiScan() {
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }
}
