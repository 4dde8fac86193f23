/*
 * Shows whether the device is on one of the WiFi networks allowed for punching, and keeps the MAC
 * used by the punch request current. startLocating starts a Handler loop in which statusRunnable
 * checks GPS every 2 seconds and wifiScanRunnable checks the connected network every 6 seconds and
 * starts scans, while scanResultReceiver checks scan results. All three write through
 * updateStatus, which mirrors the status into lastStatus. A Timer animates the locating dots while
 * the status is 0, and onDestroy stops the timer, unregisters the receiver and ends the loops
 * through the destroyed flag.
 */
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
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.punch.view.PunchStatusAreaView;
import com.taltevo.android.rest.techpark.punch.PunchClockRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.vendor.module.moment.view.DialogActionListener;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WifiPunchStatusAreaView extends PunchStatusAreaView {
    public ImageView iconView;
    public TextView titleView;
    public TextView locatingView;
    public TextView hintView;
    /**
     * Copy of the status that updateStatus refreshes; statusRunnable reads it and may overwrite it
     * with 0.
     */
    public byte lastStatus = getStatus();

    /**
     * Allowed networks from the response; the scan loop and the receiver set status 5 when this is
     * null or empty.
     */
    public List<PunchWiFiDTO> wifiList;
    /**
     * MAC of the matched network, sent by getRequest; it stays null until a match is found and
     * keeps its last match afterwards.
     */
    public String wifiMac;
    public Handler handler;
    /**
     * Set only in onDestroy; once it is true, both Handler loops stop reposting.
     */
    public boolean destroyed = false;
    public WifiManager wifiManager;

    public AlertDialog gpsDialog;
    public Timer dotTimer;
    public TimerTask dotTimerTask;
    /**
     * Lets onDestroy unregister the receiver only after startLocating has registered it, because
     * unregistering an unregistered receiver throws IllegalArgumentException.
     */
    public boolean receiverRegistered;

    public WifiPunchStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse response, long enterpriseId) {
        super(activity, response, enterpriseId);
    }

    /**
     * Static helper that takes the view explicitly; the anonymous runnables and the receiver pass
     * WifiPunchStatusAreaView.this.
     */
    public static boolean isGpsEnabled(WifiPunchStatusAreaView view) {
        LocationManager manager = (LocationManager) view.activity.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void showFailed() {
        // Uses the same icon and title as showOutOfRange and showNotOpened; only the hint text and
        // whether the hint is enabled tell these states apart.
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.oa_punch_locate_failure_tip);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showPositioning() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_positioning_icon);
        titleView.setText(R.string.oa_punch_locating);
        locatingView.setVisibility(View.VISIBLE);
        hintView.setText(R.string.oa_punch_please_connect_punch_wifi);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showNotOpened() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.oa_punch_open_location_service_tip);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(true);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    @Override
    public void showOutOfRange() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.oa_punch_please_connect_punch_wifi);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showInRange() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_inrange_icon);
        titleView.setText(R.string.oa_punch_in_the_punch_line_tip);
        locatingView.setVisibility(View.GONE);
        hintView.setText("");
        hintView.setVisibility(View.GONE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public void showUnset() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
        titleView.setText(R.string.oa_punch_no_clocking_rules_tip);
        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.view_oa_punch_rule_text_1);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    public RestRequestBase getRequest() {
        // Latitude and longitude are sent as null, so the request carries only the device id and
        // wifiMac, which is null if no allowed network has matched yet.
        PunchClockCommand cmd = new PunchClockCommand();
        cmd.setEnterpriseId(enterpriseId);
        cmd.setIdentification(StaticUtils.getDeviceId());
        cmd.setLatitude(null);
        cmd.setLongitude(null);
        cmd.setWifiMac(wifiMac);
        return new PunchClockRequest(ModuleApplication.getContext(), cmd);
    }

    @Override
    public boolean isCurrentStatus(byte status) {
        // a request for the locating status (0) is also satisfied while in range (4)
        return (getStatus() == status) ||
                (status == 0 &&
                        getStatus() == 4);
    }

    @Override
    public void bindListeners() {
        hintView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Only the location-off state (2) makes the hint act as a link, which matches the
                // enabled hint in showNotOpened.
                if (getStatus() == 2) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // When no activity handles the location settings intent, this falls back
                        // to the general settings screen; a second failure is only logged.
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

    @Override
    public void startLocating() {
        // With no configured networks the view goes straight to status 5 and starts no timer,
        // receiver or loop.
        if (response == null ||
                response.getWifis() == null ||
                response.getWifis().size() <= 0) {
            updateStatus((byte) 5);
            return;
        }

        wifiList = response.getWifis();
        LocationManager locationManager =
                (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // GPS being off sets status 2 and shows the prompt, but setup still continues below, so
        // the loops run and can move to status 0 once location is turned on.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            updateStatus((byte) 2);
            // The dialog is built once and shown again on later calls; its confirm button is
            // handled by DialogActionListener.
            if (gpsDialog == null) {
                gpsDialog = new AlertDialog.Builder(activity)
                        .setTitle("无法获取你的WiFi地址")
                        .setMessage("请打开打卡定位服务，并允许使用定位服务获取WiFi地址。")
                        .setNegativeButton(R.string.button_cancel, null)
                        .setPositiveButton(R.string.button_confirm,
                                new DialogActionListener(this))
                        .create();
            }
            gpsDialog.show();
        }

        // new Handler() binds to the looper of the thread calling startLocating, so every posted
        // runnable runs there; the Timer's own thread only posts dotsRunnable to it.
        handler = new Handler();

        dotTimer = new Timer();
        dotTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The status is checked here and again inside dotsRunnable, because it can change
                // between posting and running.
                if (getStatus() == 0) {
                    handler.post(dotsRunnable);
                }
            }
        };

        wifiManager = (WifiManager) activity.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        IntentFilter intentFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        activity.registerReceiver(scanResultReceiver, intentFilter);
        receiverRegistered = true;

        // The dots tick every 500 ms starting now, while the status and scan loops run at once and
        // then repost themselves.
        dotTimer.schedule(dotTimerTask, 0, 500);
        handler.post(statusRunnable);
        handler.post(wifiScanRunnable);
    }

    @Override
    public void findViews() {
        iconView = rootView.findViewById(R.id.iv_icon);
        titleView = rootView.findViewById(R.id.tv_title);
        locatingView = rootView.findViewById(R.id.tv_locating);
        hintView = rootView.findViewById(R.id.tv_hint);
    }

    @Override
    public View inflateView() {
        // The layout is inflated once, and later calls return the same root view.
        if (rootView == null) {
            rootView = LayoutInflater.from(activity)
                    .inflate(R.layout.view_wifi_punch_status_area, null);
        }
        return rootView;
    }

    @Override
    public synchronized void updateStatus(byte status) {
        // Being synchronized makes the superclass update and the lastStatus copy happen under one
        // lock.
        super.updateStatus(status);
        lastStatus = getStatus();
    }

    // cycles the locating indicator through ".", "..", "..." and empty
    public Runnable dotsRunnable = new Runnable() {
        @Override
        public void run() {
            // The text length drives the cycle: 0 gives ".", 1 gives "..", 2 gives "...", and a
            // length of 3 or any other length resets to empty, so the pattern repeats every four
            // ticks (2 seconds).
            int text = locatingView.getText().length();
            String choices = "";
            if (text == 0) {
                choices = ".";
            } else if (text == 1) {
                choices = "..";
            } else if (text == 2) {
                choices = "...";
            }

            if (getStatus() == 0) {
                locatingView.setText(choices);
            }
        }
    };

    public Runnable statusRunnable = new Runnable() {
        @Override
        public void run() {
            // After a status 2, the status is set to 2 once more and lastStatus is then forced to
            // 0, so the next tick goes on to the GPS check instead of staying in this branch.
            if (lastStatus == 2) {
                updateStatus((byte) 2);
                lastStatus = 0;
            } else if (!isGpsEnabled(WifiPunchStatusAreaView.this)) {
                updateStatus((byte) 2);
            } else if (lastStatus != 4) {
                updateStatus((byte) 0);
            }

            if (!destroyed) {
                handler.postDelayed(statusRunnable, 2000);
            }
        }
    };

    public Runnable wifiScanRunnable = new Runnable() {
        @Override
        public void run() {
            // The connected network's MAC is compared case-insensitively with the allowed list; an
            // empty MAC skips the comparison and counts as no match.
            String currentWifiMac = NetHelper.getCurrentWifiMacAddress(activity);
            boolean match = false;
            if (wifiList != null && wifiList.size() > 0) {
                if (!TextUtils.isEmpty(currentWifiMac)) {
                    for (PunchWiFiDTO wifiDTO : wifiList) {
                        if (currentWifiMac.equalsIgnoreCase(wifiDTO.getMacAddress())) {
                            match = true;
                            wifiMac = currentWifiMac;
                            break;
                        }
                    }
                }
                if (match) {
                    updateStatus((byte) 4);
                } else if (!isGpsEnabled(WifiPunchStatusAreaView.this)) {
                    updateStatus((byte) 2);
                } else if (wifiManager != null) {
                    wifiManager.startScan();
                }
            } else {
                updateStatus((byte) 5);
            }

            // The loop stops for good once the view is destroyed or when the allowed list is
            // empty.
            if (!destroyed && wifiList != null && wifiList.size() > 0) {
                handler.postDelayed(wifiScanRunnable, 6000);
            }
        }
    };

    public BroadcastReceiver scanResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // This local list of scan results hides the field of the same name, so the field
                // is reached through WifiPunchStatusAreaView.this.
                List<ScanResult> wifiList = NetHelper.getWifiList(activity);
                boolean match = false;
                if (WifiPunchStatusAreaView.this.wifiList != null
                        && WifiPunchStatusAreaView.this.wifiList.size() > 0) {
                    if (!wifiList.isEmpty()) {
                        for (PunchWiFiDTO wifiDTO : WifiPunchStatusAreaView.this.wifiList) {
                            for (ScanResult wifi : wifiList) {
                                String macAddress = wifi.BSSID;
                                // A null BSSID becomes empty so that equalsIgnoreCase can be
                                // called on it without a NullPointerException.
                                if (macAddress == null) {
                                    macAddress = "";
                                }
                                if (macAddress.equalsIgnoreCase(wifiDTO.getMacAddress())) {
                                    wifiMac = macAddress;
                                    match = true;
                                    break;
                                }
                            }

                            // This also ends the outer loop, so the first allowed network, in list
                            // order, that appears in the scan wins.
                            if (match) {
                                break;
                            }
                        }
                    }

                    // The status here is 4 on a match and otherwise 2 or 1; a match also updates
                    // wifiMac.
                    if (match) {
                        updateStatus((byte) 4);
                    } else if (!isGpsEnabled(WifiPunchStatusAreaView.this)) {
                        updateStatus((byte) 2);
                    } else {
                        updateStatus((byte) 1);
                    }
                } else {
                    updateStatus((byte) 5);
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops the dot ticks; dotTimer is still null if startLocating
        // returned early.
        if (dotTimer != null) {
            dotTimer.cancel();
        }

        if (scanResultReceiver != null && receiverRegistered) {
            activity.unregisterReceiver(scanResultReceiver);
            receiverRegistered = false;
        }

        // This stops both Handler loops from reposting, though a callback that is already queued
        // may still run once.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void showNoPermission() {

    }

    @Override
    public void initData() {

    }
}
