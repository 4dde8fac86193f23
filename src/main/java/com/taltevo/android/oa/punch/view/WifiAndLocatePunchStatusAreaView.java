/*
 * Decides whether the user may punch in by combining two checks: Baidu location fixes tested
 * against configured geo points with a radius, and the Wi-Fi MAC of the current connection or of a
 * scan tested against configured access points. Only when both lists are non-empty does
 * startLocating start a 500 ms timer for the dot animation, plus Handler loops: a 2 s
 * re-positioning poll, a 6 s Wi-Fi check that falls back to a scan broadcast, and a one-shot
 * location start. A Wi-Fi match sets deferStatus, after which most location failures only update
 * pendingStatus instead of replacing the success display. getRequest packs the last coordinates
 * and MAC into a punch request, and onDestroy tears everything down.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.punch.activity.PunchActivity;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.rest.techpark.punch.PunchClockRequest;
import com.taltevo.android.sdk.map.OALocationService;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchGeoPointDTO;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WifiAndLocatePunchStatusAreaView extends PunchStatusAreaView {

    private OALocationService locationService;
    /**
     * Boxed and null until the first location callback; getRequest sends whatever they hold at
     * that moment.
     */
    private Double longitude,latitude;
    /**
     * Overwritten on each Wi-Fi check with the current connection's MAC, and by the scan receiver
     * with a matching BSSID.
     */
    private String wifiMac;
    private WifiManager wifiManager;
    private Handler handler;
    private TextView titleView,locatingView,locateHintView,orHintView,wifiHintView;
    private LinearLayout hintLayout;
    private ImageView iconView;
    private List<PunchGeoPointDTO> geoPoints;
    private List<PunchWiFiDTO> wifis;
    /**
     * The status the location logic last decided on; it can differ from the shown status while
     * deferStatus keeps a Wi-Fi success on screen. It starts at the base class's initial
     * OUT_OF_RANGE, because the superclass fields are set first.
     */
    private byte pendingStatus = getStatus();
    /**
     * True only after a Wi-Fi match; any other Wi-Fi result clears it.
     */
    private boolean deferStatus = false;
    /**
     * Lets onDestroy unregister the receiver at most once.
     */
    private boolean receiverRegistered;
    /**
     * Set in onDestroy; each Handler loop checks it before rescheduling, so each loop stops after
     * at most one more run.
     */
    private boolean released = false;

    private Runnable locateRunnable = new Runnable() {
        @Override
        public void run() {
            // Both the shown and the last decided status must be OUT_OF_RANGE. For example, an
            // out-of-range fix shows out of range, and the next 2 s tick switches back to
            // positioning until another fix arrives.
            if(getStatus() == STATUS_OUT_OF_RANGE && pendingStatus == STATUS_OUT_OF_RANGE){
                changeStatus(STATUS_IN_POSITIONING);
            }
            if(!released) {
                handler.postDelayed(locateRunnable, 2000);
            }
        }
    };

    private Runnable startLocationRunnable = new Runnable() {
        @Override
        public void run() {
            if(released){
                return;
            }
            // Taken from the host activity, so that activity must be a PunchActivity or the cast
            // throws.
            if (locationService == null) {
                locationService = ((PunchActivity) activity).locationService;
            }

            // The listener is registered before start so it is in place before any fix arrives.
            locationService.registerListener(locationListener);

            locationService.start();
        }
    };

    private Runnable wifiCheckRunnable = new Runnable() {
        @Override
        public void run() {
            wifiMac = NetHelper.getCurrentWifiMacAddress(activity);

            if(wifis != null && wifis.size() > 0){
                boolean hasMacAddress = false;
                // TextUtils.isEmpty covers both a null and an empty MAC, skipping the match loop.
                if(!TextUtils.isEmpty(wifiMac)){
                    for(PunchWiFiDTO wiFiDTO : wifis){
                        // Compared case-insensitively, so upper- and lower-case MAC notations
                        // match.
                        if(wifiMac.equalsIgnoreCase(wiFiDTO.getMacAddress())){
                            hasMacAddress = true;
                            break;
                        }
                    }
                }
                if(hasMacAddress){
                    applyWifiResult(STATUS_SUCCESS);
                }else{
                    // Not connected to a configured wifi: scan nearby access points instead
                    startWifiScan();
                }
            }else{
                // With no configured access points this only clears deferStatus; it does not
                // display UNSET.
                applyWifiResult(STATUS_UNSET);
            }

            // Rescheduled every 6 s while access points are configured; a scan started above is
            // answered asynchronously by wifiScanReceiver.
            if (!released && wifis != null && wifis.size() > 0){
                handler.postDelayed(wifiCheckRunnable,6000);
            }
        }
    };

    //确认Wifi状态
    private Runnable statusPollRunnable = new Runnable() {
        @Override
        public void run() {
            // Like the other loops this one stops rescheduling after release.
            if(getStatus() == STATUS_OUT_OF_RANGE && pendingStatus == STATUS_OUT_OF_RANGE){
                // applyWifiResult with anything but SUCCESS only clears deferStatus, so this run
                // changes no display; it only lets later location results show again.
                applyWifiResult(STATUS_IN_POSITIONING);
            }
            if(!released) {
                handler.postDelayed(statusPollRunnable,2000);
            }
        }
    };

    private Runnable dotsRunnable = new Runnable() {
        @Override
        public void run() {
            // Cycles by text length: 0 gives one dot, 1 gives two, 2 gives three, and 3 or more
            // gives the empty string. The cycle therefore repeats every four ticks, which is 2 s
            // at the 500 ms timer rate.
            int length = locatingView.getText().length();
            String dots = "";
            if(length == 0){
                dots = ".";
            }else if(length == 1){
                dots = "..";
            }else if(length == 2){
                dots = "...";
            }
            // Rechecked here because the status may have changed between the timer thread posting
            // and this run.
            if(getStatus() == STATUS_IN_POSITIONING){
                locatingView.setText(dots);
            }
        }
    };

    private Timer timer;
    private TimerTask timerTask;

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Coordinates are stored before the fix type is checked, so a failed fix still
            // replaces what getRequest would send.
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();

            double distance;
            // Only GPS, offline and network fixes go on to the range check; server errors,
            // criteria or network exceptions, and all other types return inside the switch.
            switch (bdLocation.getLocType()) {
                case BDLocation.TypeGpsLocation:
                case BDLocation.TypeOffLineLocation:
                case BDLocation.TypeNetWorkLocation:
                    break;
                case BDLocation.TypeServerError:
                    // With a Wi-Fi success on screen the failure is only remembered in
                    // pendingStatus; otherwise it is shown.
                    if(!deferStatus){
                        changeStatus(STATUS_NOT_OPENED);
                    }else {
                        pendingStatus = STATUS_NOT_OPENED;
                    }
                    return;
                case BDLocation.TypeCriteriaException:
                case BDLocation.TypeNetWorkException:
                    // Permission is checked before GPS, so a missing permission wins over a
                    // disabled provider; only when both pass is the fix reported as FAILED.
                    if (!PermissionUtils.hasPermissionForLocation(activity)) {
                        if(!deferStatus){
                            changeStatus(STATUS_NOT_HAS_PERMISSION);
                        }else {
                            pendingStatus = STATUS_NOT_HAS_PERMISSION;
                        }
                        return;
                    }
                    if (!isGpsEnabled()) {
                        if(!deferStatus){
                            changeStatus(STATUS_NOT_OPENED);
                        }else {
                            pendingStatus = STATUS_NOT_OPENED;
                        }
                        return;
                    }
                    if(!deferStatus){
                        changeStatus(STATUS_FAILED);
                    }else {
                        pendingStatus = STATUS_FAILED;
                    }

                    return;
                default:
                    return;
            }

            boolean isPunch = false;
            // Both lists must be non-empty; otherwise deferStatus is cleared and UNSET is shown.
            if (geoPoints != null && geoPoints.size() > 0 && wifis != null && wifis.size() > 0) {
                for (PunchGeoPointDTO geoPoint : geoPoints) {
                    // 计算距离
                    distance = PunchUtils.calculateDistance(longitude,latitude,geoPoint.getLongitude(),geoPoint.getLatitude());
                    // A point counts only with a non-null radius and a strictly smaller distance:
                    // with radius 200 and distance 200 it does not match. The first match ends the
                    // loop.
                    if(geoPoint.getDistance() != null && distance < geoPoint.getDistance()){
                        isPunch = true;
                        break;
                    }
                }
            } else {
                applyWifiResult(STATUS_UNSET);
                changeStatus(STATUS_UNSET);
                return;
            }
            if (isPunch) {
                // Success is shown directly, whatever deferStatus holds.
                changeStatus(STATUS_SUCCESS);
                return;
            }

            // A usable fix outside every radius is explained by permission, then GPS, then plain
            // out of range. Each is deferred under a Wi-Fi success, as in the failure branches
            // above.
            if (!PermissionUtils.hasPermissionForLocation(activity)) {
                if(!deferStatus){
                    changeStatus(STATUS_NOT_HAS_PERMISSION);
                }else {
                    pendingStatus = STATUS_NOT_HAS_PERMISSION;
                }
                return;
            }
            if (!isGpsEnabled()) {
                if(!deferStatus){
                    changeStatus(STATUS_NOT_OPENED);
                }else {
                    pendingStatus = STATUS_NOT_OPENED;
                }
                return;
            }

            if(!deferStatus){
                changeStatus(STATUS_OUT_OF_RANGE);
            }else {
                pendingStatus = STATUS_OUT_OF_RANGE;
            }
        }
    };

    private BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on every scan-results broadcast the activity receives, not only those for scans
            // this class started.
            List<ScanResult> scanResults = NetHelper.getWifiList(activity);
            if(wifis != null && wifis.size() > 0){
                boolean hasMacAddress = false;
                if(!scanResults.isEmpty()){
                    scan:
                    for(PunchWiFiDTO wiFiDTO : wifis){
                        for(ScanResult result : scanResults){
                            String bssid = result.BSSID;
                            // A null BSSID is replaced so equalsIgnoreCase can be called on it.
                            if(bssid == null){
                                bssid = "";
                            }
                            if(bssid.equalsIgnoreCase(wiFiDTO.getMacAddress())){
                                // Saving the matched BSSID makes getRequest send it, even though
                                // it came from a scan rather than the current connection.
                                wifiMac = bssid;
                                hasMacAddress = true;
                                // The labelled break leaves both loops at the first configured MAC
                                // found in the scan.
                                break scan;
                            }
                        }
                    }
                }
                if(hasMacAddress){
                    applyWifiResult(STATUS_SUCCESS);
                }else{
                    // Only clears deferStatus; the shown status is left to the location logic.
                    applyWifiResult(STATUS_OUT_OF_RANGE);
                }
            }else{
                applyWifiResult(STATUS_UNSET);
            }
        }
    };

    public WifiAndLocatePunchStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse response, long enterpriseId) {
        super(activity, response, enterpriseId);
    }

    @Override
    public RestRequestBase getRequest() {
        // Fields are read at call time, so the request carries the latest fix and Wi-Fi result;
        // latitude and longitude are still null before any fix.
        PunchClockCommand command = new PunchClockCommand();
        command.setEnterpriseId(enterpriseId);
        command.setIdentification(AppMMKV.getDeviceID(activity));
        command.setLatitude(latitude);
        command.setLongitude(longitude);
        command.setWifiMac(wifiMac);
        return new PunchClockRequest(ModuleApplication.getContext(),command);
    }

    @Override
    public void onDestroy() {
        // locationService stays null if startLocationRunnable never ran, for example when
        // startLocating found empty lists and showed UNSET.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        if (wifiScanReceiver != null && receiverRegistered) {
            activity.unregisterReceiver(wifiScanReceiver);
            receiverRegistered = false;
        }
        if (timer != null){
            timer.cancel();
        }
        // Set after teardown; the Handler loops read it to stop rescheduling, and a pending
        // startLocationRunnable returns early.
        released = true;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Only restarts a service already obtained; before startLocationRunnable has run, this
        // does nothing.
        if (locationService != null) {
            locationService.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationService != null) {
            locationService.stop(); //停止定位服务
        }
    }

    private void changeStatus(byte status){
        // pendingStatus is recorded even when updateStatus then drops the change because the view
        // is locked or already shows it.
        pendingStatus = status;
        updateStatus(status);
    }

    private void applyWifiResult(byte status){
        // Only SUCCESS is displayed; every other Wi-Fi result just clears deferStatus so location
        // results can be shown again.
        if(status == STATUS_SUCCESS){
            deferStatus = true;
            updateStatus(status);
        }else{
            deferStatus = false;
        }
    }

    private void registerWifiReceiver(){
        // Stores the WifiManager that startWifiScan needs; until this runs, scans are skipped.
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        activity.registerReceiver(wifiScanReceiver, intentFilter);
        receiverRegistered = true;
    }


    //检查GPS是否开启
    private boolean isGpsEnabled(){
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts, so a device with network location on but GPS off is
        // treated as not opened.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            return true;
        }
        return false;
    }

    private void startWifiScan(){
        if(wifiManager != null){
            wifiManager.startScan();
        }
    }

    @Override
    protected void showInRange() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_inrange_icon);
        titleView.setText(R.string.oa_punch_in_the_punch_line_tip);
        locatingView.setVisibility(View.GONE);
        // The hint row is hidden and both hints disabled, so no click action applies in this
        // state.
        hintLayout.setVisibility(View.GONE);

        locateHintView.setText("");
        locateHintView.setEnabled(false);
        locateHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));

        orHintView.setText("");

        wifiHintView.setText("");
        wifiHintView.setEnabled(false);
        wifiHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));


    }

    @Override
    protected void showUnset() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
        // Reached both when startLocating finds missing rules and when a fix arrives while either
        // list is empty.
        titleView.setText(R.string.oa_punch_no_clocking_rules_tip);
        locatingView.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);

        locateHintView.setText("");
        locateHintView.setEnabled(false);
        locateHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));

        orHintView.setText(R.string.view_oa_punch_rule_text_1);

        wifiHintView.setText("");
        wifiHintView.setEnabled(false);
        wifiHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));


    }

    @Override
    protected void bindListeners() {
        // The locate hint acts on the current status. FAILED only restarts the positioning
        // display, without touching the location service. NOT_OPENED opens location settings,
        // falls back to general settings, and ignores a second failure. NOT_HAS_PERMISSION shows
        // the permission dialog. Other statuses do nothing.
        locateHintView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(getStatus() == STATUS_FAILED){
                    changeStatus(STATUS_IN_POSITIONING);
                }else if(getStatus() == STATUS_NOT_OPENED){
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    try{
                        activity.startActivity(intent);
                    }catch (ActivityNotFoundException e){
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e1) {

                        }
                    }
                }else if(getStatus() == STATUS_NOT_HAS_PERMISSION){
                    PermissionUtils.showPermissionDialog(R.string.flavor_app_name, activity, 1);
                }
            }
        });
    }

    @Override
    protected void startLocating() {

        // Both the geo point list and the Wi-Fi list must be non-empty; otherwise only UNSET is
        // shown, and no timer, loop or receiver is started.
        if (response != null && response.getGeoPoints() != null && response.getGeoPoints().size() > 0
                && response.getWifis() != null && response.getWifis().size() > 0) {
            geoPoints = response.getGeoPoints();
            wifis = response.getWifis();

            // Created on the thread running startLocating; every Runnable below runs on its
            // looper.
            handler = new Handler();

            // Created after the handler because the timer task posts to it every 500 ms from the
            // timer thread.
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (getStatus() == STATUS_IN_POSITIONING) {
                        handler.post(dotsRunnable); // 通知UI线程
                    }
                }
            };

            timer.schedule(timerTask, 0, 500);
            // Shown before the loops are posted, so they start from positioning rather than the
            // initial out-of-range value.
            changeStatus(STATUS_IN_POSITIONING);

            // Registered before the Wi-Fi check is posted, so wifiManager is set when the first
            // check may start a scan.
            registerWifiReceiver();
            handler.post(statusPollRunnable);

            handler.post(locateRunnable);
            handler.post(wifiCheckRunnable);
            handler.post(startLocationRunnable);

        } else {
            changeStatus(STATUS_UNSET);
        }


    }


    @Override
    protected void findViews() {
        iconView = (ImageView) rootView.findViewById(R.id.iv_icon);
        titleView = (TextView)rootView.findViewById(R.id.tv_title);
        locatingView = (TextView)rootView.findViewById(R.id.tv_locating);
        hintLayout = (LinearLayout)rootView.findViewById(R.id.linear_hint);
        locateHintView = (TextView)rootView.findViewById(R.id.tv_hint_locate);
        orHintView = (TextView)rootView.findViewById(R.id.tv_hint_or);
        wifiHintView = (TextView)rootView.findViewById(R.id.tv_hint_wifi);
    }

    @Override
    protected View inflateView() {
        // Reuses an existing root instead of inflating twice.
        if (rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.view_wifi_and_locate_punch_status_area, null);
        }
        return rootView;
    }

    @Override
    protected void showNoPermission() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);

        locateHintView.setText(R.string.oa_punch_allow_positioning_tip);
        // FAILED, NOT_OPENED and NOT_HAS_PERMISSION are the only displays that enable the locate
        // hint, matching the click cases in bindListeners.
        locateHintView.setEnabled(true);
        locateHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));

        orHintView.setText(R.string.oa_punch_or);

        wifiHintView.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintView.setEnabled(false);
        wifiHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));


    }

    @Override
    protected void showPositioning() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_positioning_icon);
        titleView.setText(R.string.oa_punch_locating);
        // locatingView becomes visible only in this state, which is the one where dotsRunnable
        // writes into it.
        locatingView.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.VISIBLE);

        locateHintView.setText(R.string.view_wifi_punch_status_area_text_0);
        locateHintView.setEnabled(false);
        locateHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));

        orHintView.setText(R.string.oa_punch_or);

        wifiHintView.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintView.setEnabled(false);
        wifiHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));

    }

    @Override
    protected void showNotOpened() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);

        locateHintView.setText(R.string.oa_punch_open_location_service_tip);
        locateHintView.setEnabled(true);
        locateHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));

        orHintView.setText(R.string.oa_punch_or);

        wifiHintView.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintView.setEnabled(false);
        wifiHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));

    }

    @Override
    protected void showOutOfRange() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);

        locateHintView.setText(R.string.view_wifi_punch_status_area_text_0);
        locateHintView.setEnabled(false);
        locateHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));

        orHintView.setText(R.string.oa_punch_or);

        wifiHintView.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintView.setEnabled(false);
        wifiHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected boolean isCurrentStatus(byte status) {
        // Makes updateStatus skip a status already shown, so repeated fixes with the same result
        // neither redraw nor re-notify the listener.
        return getStatus() == status;
    }

    @Override
    protected void showFailed() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);

        locateHintView.setText(R.string.oa_punch_locate_failure_tip);
        locateHintView.setEnabled(true);
        locateHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));

        orHintView.setText(R.string.oa_punch_or);

        wifiHintView.setText(R.string.oa_punch_connect_to_designated_wifi);
        wifiHintView.setEnabled(false);
        wifiHintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void initData() {

    }
}
