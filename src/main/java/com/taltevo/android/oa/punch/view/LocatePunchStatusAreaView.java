/*
 * Shows the punch-clock status for location-based punching. startLocating starts location fixes
 * from the hosting PunchActivity's location service and checks each fix against the server's
 * supportive geo points. Results go through byte status codes in updateStatus: 4 when inside any
 * point's distance, 6 without location permission, 2 through the settings dialog when GPS is off,
 * 1 when out of range, 3 on a location error, and 5 when there are no points. A 500 ms timer
 * animates the locating dots, and a 2 s handler loop turns status 1 back into locating (0).
 * lastStatus mirrors the status after each update, and the timer, the loop and the hint click all
 * read it. onDestroy stops the service and timer and sets destroyed so the loops stop reposting.
 */
package com.taltevo.android.oa.punch.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchGeoPointDTO;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 定位打卡模式的状态区域
 */
@SuppressWarnings("deprecation")
public class LocatePunchStatusAreaView extends PunchStatusAreaView {

    private ImageView iconView;
    private TextView titleView;
    private TextView locatingView;
    private TextView hintView;

    /**
     * Created in startLocating and cancelled in onDestroy; it runs on its own thread, so its task
     * only posts work to handler.
     */
    private Timer timer;
    private Handler handler;
    private TimerTask timerTask;

    private OALocationService locationService;
    /**
     * Copied from the response in startLocating; the listener treats null or empty as status 5.
     */
    private List<PunchGeoPointDTO> geoPoints;
    /**
     * Last coordinates from the listener, stored for every fix type; they stay null until the
     * first fix and getRequest sends whatever is here.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Built once on first use and reused, so repeated failures never stack several dialogs.
     */
    private AlertDialog dialog;
    /**
     * Set only in onDestroy; locateRunnable stops reposting and startLocationRunnable returns
     * early once it is true.
     */
    private boolean destroyed = false;

    /**
     * 最近一次更新后的状态
     */
    private byte lastStatus = getStatus();

    public LocatePunchStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse response, long enterpriseId) {
        super(activity, response, enterpriseId);
    }

    @Override
    protected void initData() {
    }

    /**
     * Builds the punch request from the enterprise id, the device id kept in AppMMKV and the
     * latest coordinates; in this mode the Wi-Fi MAC is always null.
     */
    @Override
    public RestRequestBase getRequest() {
        PunchClockCommand cmd = new PunchClockCommand();
        cmd.setEnterpriseId(enterpriseId);
        cmd.setIdentification(AppMMKV.getDeviceID(activity));
        cmd.setLatitude(latitude);
        cmd.setLongitude(longitude);
        String wifiMac = null;
        cmd.setWifiMac(wifiMac);

        return new PunchClockRequest(ModuleApplication.getContext(), cmd);
    }

    /**
     * The listener is unregistered before the service is stopped, so this view's callback is
     * detached from the activity-owned service.
     */
    @Override
    public void onDestroy() {
        if(locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }

        if(timer != null) timer.cancel();

        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (locationService != null) {
            locationService.stop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if(locationService != null) {
            locationService.stop();
        }



    }

    @Override
    protected void showNoPermission() {
        // The hint is enabled and drawn in the action colour; its click in bindListeners opens the
        // permission dialog when the status is 6.
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.oa_punch_allow_positioning_tip);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(true);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    @Override
    protected void showNotOpened() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.oa_punch_open_location_service_tip);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(true);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    @Override
    protected void showOutOfRange() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.view_wifi_punch_status_area_text_0);
        hintView.setVisibility(View.VISIBLE);
        // The hint is disabled here, so it ignores taps and needs no branch in bindListeners.
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void showInRange() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_inrange_icon);
        titleView.setText(R.string.oa_punch_in_the_punch_line_tip);
        locatingView.setVisibility(View.GONE);
        hintView.setText("");
        hintView.setVisibility(View.GONE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void showUnset() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
        titleView.setText(R.string.oa_punch_no_clocking_rules_tip);
        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.view_oa_punch_rule_text_1);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    /**
     * Tap handling depends on the state. lastStatus 3 first resets it to 1, and the next
     * locateRunnable tick turns that into locating (0). Status 2 opens location settings, and
     * status 6 opens the permission dialog. Any other state does nothing.
     */
    @Override
    protected void bindListeners() {
        hintView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {

                // This branch writes lastStatus without updateStatus, so lastStatus and getStatus
                // differ until locateRunnable calls updateStatus(0).
                if(lastStatus == 3) {
                    // 定位失败时点击, 置为1以便重新进入定位
                    lastStatus = 1;
                } else if(getStatus() == 2) {
                    Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    try {
                        activity.startActivity(locationIntent);
                    } catch (ActivityNotFoundException e) {
                        // Falls back to the general settings screen when no activity handles the
                        // location settings action; a second failure is ignored.
                        locationIntent.setAction(Settings.ACTION_SETTINGS);

                        try {
                            activity.startActivity(locationIntent);
                        } catch (Exception e1) {
                        }
                    }
                } else if(getStatus() == 6) {
                    //去设置权限
                    PermissionUtils.showPermissionDialog(R.string.flavor_app_name, activity, 1);
                }
            }
        });
    }

    /**
     * With no response or no geo points, this sets status 5 and never starts the service or any
     * timer. Otherwise it creates handler on the calling thread's looper, so it must run on a
     * thread with a looper. The timer posts dotsRunnable every 500 ms from delay 0, and the locate
     * loop and location start are posted right away.
     */
    @Override
    protected void startLocating() {
        if(response == null || response.getGeoPoints() == null || response.getGeoPoints().size() <= 0) {
            updateStatus((byte) 5);
        } else {
            geoPoints = response.getGeoPoints();
            handler = new Handler();

            // Timer
            timer = new Timer();
            timerTask = new TimerTask() {

                @Override
                public void run() {
                    // Runs on the timer thread and only reads lastStatus; the view update itself
                    // goes through handler.
                    if(lastStatus == 0) {
                        handler.post(dotsRunnable);
                    }
                }
            };
            timer.schedule(timerTask, 0, 500);

            // locateRunnable is posted first, so its first check runs before the service is
            // registered.
            handler.post(locateRunnable);
            handler.post(startLocationRunnable);
        }
    }

    @Override
    protected void findViews() {
        iconView = rootView.findViewById(R.id.iv_icon);
        titleView = rootView.findViewById(R.id.tv_title);
        locatingView = rootView.findViewById(R.id.tv_locating);
        hintView = rootView.findViewById(R.id.tv_hint);
    }

    @Override
    protected View inflateView() {
        if(rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.view_locate_punch_status_area, null);
        }
        return rootView;
    }

    /**
     * 每2秒检查一次, 状态为1时重新置为定位中(0)
     */
    private Runnable locateRunnable = new Runnable() {
        // Runs once right away, then reposts itself every 2000 ms until destroyed; a status other
        // than 1 is left as it is.
        public void run() {

            if(lastStatus == 1) {
                updateStatus((byte) 0);
            }

            if(!destroyed) {
                handler.postDelayed(locateRunnable, 2000);
            }
        }
    };

    private Runnable dotsRunnable = new Runnable() {
        public void run() {
            // Cycles the dot text by its current length: 0 gives ".", 1 gives "..", 2 gives "...",
            // and 3 or more gives "". So "..." wraps back to empty on the next 500 ms tick.
            int length = locatingView.getText().length();

            String dots = "";
            if (length == 0) {
                dots = ".";
            } else if(length == 1) {
                dots = "..";
            } else if (length == 2) {
                dots = "...";
            }
            if(getStatus() == 0) {
                locatingView.setText(dots);
            }
        }
    };

    /**
     * The service is taken from the activity cast to PunchActivity, so the host must be that
     * activity. It is registered and started each time this runs, and startLocating posts it once.
     */
    private Runnable startLocationRunnable = new Runnable() {
        @Override
        public void run() {
            if(destroyed) {
                return;
            }

            if(locationService == null) {
                locationService = ((PunchActivity) activity).locationService;
            }

            locationService.registerListener(locationListener);
            locationService.start();
        }
    };

    /**
     * Stores the coordinates first, then chooses a status from the fix type; any type not listed
     * leaves the status unchanged.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation retLocation) {
            latitude = retLocation.getLatitude();
            longitude = retLocation.getLongitude();

            int type = retLocation.getLocType();

            switch (type) {
                case BDLocation.TypeGpsLocation:
                case BDLocation.TypeNetWorkLocation:
                case BDLocation.TypeOffLineLocation:
                    if (geoPoints != null && geoPoints.size() > 0) {
                        boolean inRange = false;
                        for (PunchGeoPointDTO dto : geoPoints) {
                            // Arguments go longitude before latitude. A point with a null distance
                            // never matches, and a fix counts as in range only when its distance
                            // is strictly below a point's distance.
                            double distance = PunchUtils.calculateDistance(longitude, latitude, dto.getLongitude(), dto.getLatitude());
                            if (dto.getDistance() != null && distance < dto.getDistance()) {
                                inRange = true;
                                break;
                            }
                        }

                        if (inRange) {
                            updateStatus((byte) 4);
                        } else {
                            // The permission check comes before the GPS check, so a missing
                            // permission gives status 6 even when GPS is off.
                            if(!PermissionUtils.hasPermissionForLocation(activity)) {
                                updateStatus((byte) 6);
                            } else if(!isGpsEnabled()){
                                showLocationDialog();
                            } else {
                                updateStatus((byte) 1);
                            }
                        }
                    } else {
                        updateStatus((byte) 5);
                    }
                    break;
                // With permission granted and GPS on, status 3 is set; the hint click then resets
                // it to 1 for another locating round.
                case BDLocation.TypeNetWorkException:
                case BDLocation.TypeCriteriaException:
                    if(!PermissionUtils.hasPermissionForLocation(activity)) {
                        updateStatus((byte) 6);
                    } else if(!isGpsEnabled()){
                        showLocationDialog();
                    } else {
                        updateStatus((byte) 3);
                    }
                    break;
                // A server error always shows the dialog, without checking permission or GPS.
                case BDLocation.TypeServerError:
                    showLocationDialog();
                    break;
            }
        }
    };

    /**
     * Checks only the GPS provider, so a device with only network location on counts as off.
     */
    private boolean isGpsEnabled() {
        LocationManager mLocationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns without a status change when activity is null. The dialog's positive button opens
     * settings with the same fallback as the hint click, then dismisses the dialog.
     */
    protected void showLocationDialog() {

        if(activity == null) {
            return;
        }

        // 用户提示 弹框
        if(dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.oa_punch_get_location_information_failure)
                    .setMessage(activity.getString(R.string.oa_punch_open_location_service_format, activity.getString(R.string.flavor_app_name)))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.oa_punch_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                            try {
                                activity.startActivity(locationIntent);
                            } catch (ActivityNotFoundException e) {
                                locationIntent.setAction(Settings.ACTION_SETTINGS);

                                try {
                                    activity.startActivity(locationIntent);
                                } catch (Exception e1) {
                                }
                            }
                            LocatePunchStatusAreaView.this.dialog.dismiss();
                        }
                    })
                    .create();
        }

        // Checked before updateStatus(2), so a dialog is only shown on entering status 2; later
        // failures while still in 2 show nothing new.
        if(getStatus() != 2) {
            dialog.show();
        }
        updateStatus((byte) 2);
    }

    /***
     * 更新打卡状态
     * @param status 新的状态
     */
    @Override
    protected synchronized void updateStatus(byte status) {
        // lastStatus copies what the superclass holds after the update, rather than the argument.
        super.updateStatus(status);
        lastStatus = getStatus();
    }

    /**
     * Asking about 0 counts as current even when it isn't, unless lastStatus is 1. For example,
     * current 3, ask 0, lastStatus 3 gives true; with lastStatus 1 it gives false.
     */
    @Override
    protected boolean isCurrentStatus(byte status) {
        if (getStatus() == status) {
            return true;
        } else if(status != 0 || lastStatus == 1) {
            return false;
        }
        return true;
    }

    @Override
    protected void showPositioning() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_positioning_icon);
        titleView.setText(R.string.oa_punch_locating);
        // Only this state shows locatingView, which dotsRunnable fills while the status is 0.
        locatingView.setVisibility(View.VISIBLE);
        hintView.setText(R.string.view_wifi_punch_status_area_text_0);
        hintView.setVisibility(View.VISIBLE);
        hintView.setEnabled(false);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void showFailed() {
        iconView.setBackgroundResource(R.drawable.punchclock_punch_outofrange_icon);
        titleView.setText(R.string.oa_punch_not_in_the_clocking_range);
        locatingView.setVisibility(View.GONE);
        hintView.setText(R.string.oa_punch_locate_failure_tip);
        hintView.setVisibility(View.VISIBLE);
        // The hint is enabled so a tap reaches the lastStatus 3 branch in bindListeners.
        hintView.setEnabled(true);
        hintView.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

}
