/*
 * Shows the location status for an outside punch and builds the punch request from the latest
 * coordinates. startLocating creates a Handler on the calling thread, a 500 ms Timer that animates
 * the dots, a 2 s poll, and the first location start. Fixes arrive in locationListener, which maps
 * each result to a status byte through updateStatus or to the settings dialog. updateStatus
 * mirrors the base status into currentStatus, which the poll, the timer and the retry click read,
 * and the retry click may also set it directly. onStart, onStop and onDestroy follow the owner's
 * lifecycle, and once destroyed is set the repeating work stops.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.entity.EntityHelper;
import com.taltevo.android.oa.punch.activity.PunchActivity;
import com.taltevo.android.rest.techpark.punch.PunchClockRequest;
import com.taltevo.android.sdk.map.OALocationService;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;

import java.util.Timer;
import java.util.TimerTask;

import javax.validation.constraints.NotNull;

public class PunchOutStatusAreaView extends PunchStatusAreaView {

    public interface OnAddressClickListener {
        void onClick();
    }

    private OnAddressClickListener addressClickListener;

    private LinearLayout loadingLayout;
    private LinearLayout successLayout;
    private TextView addressText;
    private ImageView iconImage;
    private TextView titleText;
    private TextView hintText;
    private TextView positionText;

    /**
     * Last location delivered to the listener, of any type; getLocationMsg returns it.
     */
    private BDLocation location;
    private Double latitude;
    private Double longitude;

    private OALocationService locationService;
    private AlertDialog alertDialog;

    private Timer timer;
    private TimerTask timerTask;
    private Handler handler;
    /**
     * Set by onDestroy and checked by the poll and start runnables, so posted work stops
     * rescheduling or starting location after destruction.
     */
    private boolean destroyed = false;
    /**
     * Field initializers run after the superclass constructor returns, so this reads the base
     * status at that point. Afterwards, updateStatus and the retry click keep it current.
     */
    private byte currentStatus = getStatus();


    /**
     * latitude and longitude stay null until a successful fix arrives. Afterwards they hold the
     * last successful fix's values; failed fixes leave them as they are.
     */
    @Override
    public RestRequestBase getRequest() {
        PunchClockCommand cmd = new PunchClockCommand();
        cmd.setEnterpriseId(EntityHelper.getEntityContextId());
        cmd.setIdentification(AppMMKV.getDeviceID(activity));
        cmd.setLatitude(latitude);
        cmd.setLongitude(longitude);
        cmd.setWifiMac(null);
        PunchClockRequest request = new PunchClockRequest(ModuleApplication.getContext(), cmd);
        return request;
    }

    /**
     * Runs on the handler thread and reschedules itself every 2000 ms until destroyed is set. When
     * the retry click has set currentStatus to 1, it calls updateStatus(0), so a retry takes
     * effect on the next tick rather than at once.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentStatus == 1) {
                updateStatus((byte) 0);
            }

            if (!destroyed) {
                handler.postDelayed(pollRunnable, 2000);
            }
        }
    };

    public PunchOutStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse response, long punchDayline){
        super(activity,response,punchDayline);
    }

    /**
     * Posted every 500 ms through the timer, it grows the trailing dots from the current text
     * length in a four-step cycle. Empty text becomes ".", one dot becomes "..", two become "...",
     * and three or more wrap back to empty.
     */
    private Runnable dotsRunnable = new Runnable() {
        @Override
        public void run() {

            int textNum = positionText.getText().length();
            String tempString = "";

            if (textNum == 0) {
                tempString = ".";
            } else if (textNum == 1) {
                tempString = "..";
            } else if (textNum == 2) {
                tempString = "...";
            } else {
                tempString = "";
            }

            // The timer checks currentStatus, but the text is written only if the base status is
            // still 0, because the two can differ after a retry click.
            if (getStatus() == 0) {
                positionText.setText(tempString);
            }
        }
    };

    /**
     * On its first run it takes the location service from the hosting activity, so activity must
     * be a PunchActivity. If the service is already running and holds a cached location, that fix
     * is handled right away, before start() is called.
     */
    private Runnable startLocationRunnable = new Runnable() {
        @Override
        public void run() {
            if(destroyed){
                return;
            }
            if (locationService == null) {
                locationService = ((PunchActivity) activity).locationService;
            }
            locationService.registerListener(locationListener);
            BDLocation location = locationService.getLastLocation();
            if (locationService.isStart() && location != null) {
                locationListener.onReceiveLocation(location);
            }
            locationService.start();
        }
    };

    /**
     * Reports only whether the GPS provider is on; network location is not checked.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager)
                activity.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (enabled) {
            return true;
        }
        return false;
    }

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            PunchOutStatusAreaView.this.location = location;
            switch (location.getLocType()) {
                case BDLocation.TypeGpsLocation:
                case BDLocation.TypeNetWorkLocation:
                case BDLocation.TypeOffLineLocation:
                    // Coordinates are copied before the zero test below, so a fix with a zero
                    // coordinate also overwrites the stored values.
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // A latitude or longitude of exactly 0 is treated as an unusable fix. Missing
                    // location permission gives status 6, GPS off opens the settings dialog
                    // (status 2), and otherwise the status is 3. For example, latitude 0 and
                    // longitude 116, with permission granted and GPS on, gives 3; any nonzero pair
                    // gives 4.
                    if(Double.valueOf(latitude) == 0 || Double.valueOf(longitude) == 0){
                        if (!PermissionUtils.hasPermissionForLocation(activity)) {
                            updateStatus((byte) 6);
                            break;
                        }
                        if (!isGpsEnabled()) {
                            showLocationDialog();
                            break;
                        }
                        updateStatus((byte) 3);
                        break;
                    }else{
                        updateStatus((byte) 4);
                    }
                    break;
                // Criteria and network exceptions go through the same checks as a zero fix:
                // permission first, then GPS, then status 3.
                case BDLocation.TypeCriteriaException:
                case BDLocation.TypeNetWorkException:
                    if (!PermissionUtils.hasPermissionForLocation(activity)) {
                        updateStatus((byte) 6);
                        break;
                    }
                    if (!isGpsEnabled()) {
                        showLocationDialog();
                        break;
                    }
                    updateStatus((byte) 3);
                    break;
                // A server error skips the permission and GPS checks and opens the dialog
                // directly.
                case BDLocation.TypeServerError:
                    showLocationDialog();
                    break;
                // Other types leave status and coordinates unchanged.
                default:
                    break;
            }
        }
    };

    /**
     * Builds the dialog once and reuses it. It is shown only when the status is not already 2, so
     * repeated results do not show it again, and the status is set to 2 in either case.
     */
    protected void showLocationDialog() {
        if(activity == null){
            return;
        }
        if(alertDialog == null) {
            alertDialog = new AlertDialog.Builder(activity).setTitle(R.string.oa_punch_get_location_information_failure)
                    .setMessage(activity.getString(R.string.oa_punch_open_location_service_format, activity.getString(R.string.flavor_app_name)))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.oa_punch_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //跳转GPS设置界面
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Location settings may have no handler on some devices. The general
                            // settings screen is tried next, and a second failure is ignored.
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    activity.startActivity(intent);
                                } catch (Exception ignored) {}
                            }
                            alertDialog.dismiss();
                        }
                    }).create();

        }
        if (getStatus() != 2) {
            alertDialog.show();
        }
        updateStatus((byte) 2);
    }

    public void setAddress(@NotNull String addressName) {
        addressText.setText(addressName);
    }

    public void setOnAddressClickListener(OnAddressClickListener addressClickListener) {
        this.addressClickListener = addressClickListener;
    }

    public BDLocation getLocationMsg() {
        return location;
    }

    /**
     * Schedules another location start after delay milliseconds. It does nothing before
     * startLocating has created the handler, or after onDestroy.
     */
    public void startRunnable(long delay){
        if(destroyed){
            return;
        }
        if(handler!=null){
            handler.postDelayed(startLocationRunnable, delay);
        }
    }

    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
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
        if (locationService != null) {
            locationService.stop();
        }
    }

    @Override
    protected void showInRange() {
        loadingLayout.setVisibility(View.INVISIBLE);
        successLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showOutOfRange() {

    }

    @Override
    protected void showFailed() {
        loadingLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);

        iconImage.setImageResource(R.drawable.punchclock_outside_warning_icon);
        titleText.setText(R.string.oa_punch_location_failure);
        hintText.setText(R.string.retry);

        hintText.setVisibility(View.VISIBLE);
        positionText.setVisibility(View.GONE);
        hintText.setEnabled(true);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    @Override
    protected void showNoPermission() {
        loadingLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);

        iconImage.setImageResource(R.drawable.punchclock_outside_warning_icon);
        titleText.setText(R.string.oa_punch_current_not_has_permission);
        hintText.setText(R.string.oa_punch_go_to_setting);

        hintText.setVisibility(View.VISIBLE);
        positionText.setVisibility(View.GONE);
        hintText.setEnabled(true);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    @Override
    protected void showNotOpened() {
        loadingLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);

        iconImage.setImageResource(R.drawable.punchclock_outside_warning_icon);
        titleText.setText(R.string.oa_punch_location_service_not_enabled);
        hintText.setText(R.string.oa_punch_go_to_setting);

        hintText.setVisibility(View.VISIBLE);
        positionText.setVisibility(View.GONE);
        hintText.setEnabled(true);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    @Override
    protected void showUnset() {

    }

    @Override
    protected void showPositioning() {
        loadingLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);

        iconImage.setBackgroundResource(R.drawable.punchclock_outside_positioning_icon);
        titleText.setText(R.string.oa_punch_locating);

        positionText.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.GONE);
        hintText.setEnabled(false);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindListeners() {
        hintText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The first branch tests currentStatus and the others test the base status. After
                // a retry click, currentStatus is 1 while the base status still holds its earlier
                // value.
                if (currentStatus == 3) {
                    // retry: the poll runnable picks this up and restarts locating
                    currentStatus = 1;
                } else if (getStatus() == 2) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            activity.startActivity(intent);
                        } catch (Exception ignored) {}
                    }
                } else if (getStatus() == 6) {
                    PermissionUtils.showPermissionDialog(R.string.flavor_app_name, activity, 1);
                }
            }
        });

        successLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(addressClickListener != null) {
                    addressClickListener.onClick();
                }
            }
        });
    }



    @Override
    protected void startLocating() {
        handler = new Handler();

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (currentStatus == 0) {
                    handler.post(dotsRunnable);
                }
            }
        };
        timer.schedule(timerTask, 0, 500);

        handler.post(pollRunnable);
        handler.post(startLocationRunnable);
    }

    /**
     * Keeps currentStatus equal to the base status after every change made through this method;
     * the retry click is the other place that writes it after construction.
     */
    @Override
    protected synchronized void updateStatus(byte status) {
        super.updateStatus(status);
        currentStatus = getStatus();
    }

    /**
     * Returns true when the requested status already applies, with two exceptions. Status 4 never
     * counts as current, and status 0 counts as current whenever currentStatus is not 1. For
     * example, with the base status and currentStatus both 3, a request for 0 returns true. After
     * the retry click sets currentStatus to 1, the poll's request for 0 returns false.
     */
    @Override
    protected boolean isCurrentStatus(byte status) {
        if (getStatus() == status && status != 4) {
            return true;
        }
        if (status == 0 && currentStatus != 1) {
            return true;
        }
        return false;
    }

    @Override
    protected void findViews() {
        loadingLayout = rootView.findViewById(R.id.ll_locate_loading);
        successLayout = rootView.findViewById(R.id.ll_locate_success);
        addressText = rootView.findViewById(R.id.tv_address_name);
        iconImage = rootView.findViewById(R.id.iv_icon);
        titleText = rootView.findViewById(R.id.tv_title);
        hintText = rootView.findViewById(R.id.tv_hint);
        positionText = rootView.findViewById(R.id.tv_location_position);
    }

    @Override
    protected View inflateView() {
        if(rootView == null){
            rootView = LayoutInflater.from(activity).inflate(R.layout.view_punch_out_status_area,null);
        }
        return rootView;
    }
}
