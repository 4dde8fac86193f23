/*
 * Shows the progress of off-site location for punching out and builds the punch request from the
 * last good fix. startLocating() creates a Handler and a Timer. The Timer posts dotsRunnable every
 * 500 ms while lastStatus is 0, statusRunnable reruns every 2 s to turn a retry into status 0, and
 * locateRunnable registers locationListener with the activity's OALocationService. Each callback
 * goes through locationListener, which converts the coordinates and calls updateStatus() with a
 * byte code that the hint click handler later reads. onDestroy() stops location, cancels the Timer
 * and sets destroyed, which ends the reposting and locating runnables.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.punch.view.PunchStatusAreaView;
import com.taltevo.android.entity.EntityHelper;
import com.taltevo.android.rest.techpark.punch.PunchClockRequest;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.moment.view.DialogActionListener;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;
import com.taltevo.android.vendor.module.punch.service.OALocationService;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;

import java.util.Timer;
import java.util.TimerTask;

public class PunchOutStatusAreaView extends PunchStatusAreaView {
    /**
     * Built on the first call to showLocationServiceDialog() and reused on later calls.
     */
    public AlertDialog dialog;

    public LinearLayout loadingLayout, successLayout;
    public TextView addressText, positionText;
    public TextView hintText;
    public ImageView icon;
    public TextView titleText;
    /**
     * Created in startLocating() on the calling thread's Looper, and every runnable here is posted
     * through it. It stays null until startLocating() runs.
     */
    public Handler handler;

    /**
     * BD-09 coordinates converted from each successful fix. They are null until the first one and are
     * sent as they are by getRequest().
     */
    public Double latitude, longitude;
    /**
     * Set only by onDestroy(). It stops statusRunnable from reposting and makes locateRunnable and
     * startRunnable() do nothing.
     */
    public boolean destroyed = false;

    /**
     * Mirrors getStatus() through updateStatus(). A retry click sets it to 1 without changing the
     * status, and statusRunnable turns that into status 0.
     */
    public byte lastStatus = getStatus();

    public OnAddressClickListener addressClickListener;
    /**
     * Background timer whose only job is to post dotsRunnable to handler; onDestroy() cancels it.
     */
    public Timer timer;

    /**
     * Taken from the PunchActivity the first time locateRunnable runs. It is null before that, so
     * onStart() and onStop() do nothing until then.
     */
    public OALocationService locationService;
    /**
     * The most recent non-null callback from the location service, including failed fixes.
     */
    public AMapLocation aMapLocation;

    public PunchOutStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse response, long communityId) {
        super(activity, response, communityId);
    }

    /**
     * Warning layout whose enabled hint offers a retry. bindListeners() turns a tap on it into
     * lastStatus 1 when lastStatus is 3.
     */
    @Override
    public void showFailed() {
        loadingLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);
        icon.setImageResource(R.drawable.punchclock_outside_warning_icon);
        titleText.setText(R.string.oa_punch_location_failure);
        hintText.setText(R.string.retry);
        hintText.setVisibility(View.VISIBLE);
        positionText.setVisibility(View.GONE);
        hintText.setEnabled(true);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    /**
     * Locating layout. The hint is hidden and disabled, and positionText is shown for the dots
     * that dotsRunnable writes while the status is 0.
     */
    @Override
    public void showPositioning() {
        loadingLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);
        icon.setBackgroundResource(R.drawable.punchclock_outside_positioning_icon);
        titleText.setText(R.string.oa_punch_locating);
        positionText.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.GONE);
        hintText.setEnabled(false);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_007));
    }

    /**
     * Same warning layout as showFailed(), but the hint leads to settings. bindListeners() opens
     * the permission dialog when the status is 6.
     */
    @Override
    public void showNoPermission() {
        loadingLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);
        icon.setImageResource(R.drawable.punchclock_outside_warning_icon);
        titleText.setText(R.string.oa_punch_current_not_has_permission);
        hintText.setText(R.string.oa_punch_go_to_setting);
        hintText.setVisibility(View.VISIBLE);
        positionText.setVisibility(View.GONE);
        hintText.setEnabled(true);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    /**
     * Like showNoPermission() but with the location-service title. A hint tap at status 2 opens
     * the system location settings.
     */
    @Override
    public void showNotOpened() {
        loadingLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);
        icon.setImageResource(R.drawable.punchclock_outside_warning_icon);
        titleText.setText(R.string.oa_punch_location_service_not_enabled);
        hintText.setText(R.string.oa_punch_go_to_setting);
        hintText.setVisibility(View.VISIBLE);
        positionText.setVisibility(View.GONE);
        hintText.setEnabled(true);
        hintText.setTextColor(activity.getResources().getColor(R.color.sdk_color_099));
    }

    /**
     * Only swaps to the success layout; the address text is filled separately through
     * setAddress().
     */
    @Override
    public void showInRange() {
        loadingLayout.setVisibility(View.INVISIBLE);
        successLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取地理位置信息
     * @return 地址位置信息
     */
    public AMapLocation getLocationMsg(){
        // May hold a failed fix, and is null before the first callback.
        return aMapLocation;
    }

    /**
     * Combines the enterprise context, the device id and the last converted coordinates kept by
     * locationListener. No Wi-Fi MAC is sent.
     */
    @Override
    public RestRequestBase getRequest() {
        PunchClockCommand command = new PunchClockCommand();
        command.setEnterpriseId(EntityHelper.getEntityContextId());
        command.setIdentification(StaticUtils.getDeviceId());
        command.setLatitude(latitude);
        command.setLongitude(longitude);
        command.setWifiMac(null);
        return new PunchClockRequest(ModuleApplication.getContext(), command);
    }

    /**
     * Status 4 is never reported as current, even when it equals getStatus(). Status 0 counts as
     * current whenever lastStatus is not 1. For example, with status and lastStatus both 3, a
     * check of 0 returns true. After a retry click sets lastStatus to 1, the same check returns
     * false until the status really becomes 0.
     */
    @Override
    public boolean isCurrentStatus(byte status) {
        if (getStatus() == status) {
            if (status != 4) {
                return true;
            }
        }

        if (status == 0 && lastStatus != 1) {
            return true;
        }

        return false;
    }

    /**
     * The hint tap acts on the current code. lastStatus 3 becomes 1, so statusRunnable moves to
     * status 0 within about 2 s. Status 2 opens the location settings and status 6 shows the
     * permission dialog; any other code makes the tap do nothing.
     */
    @Override
    public void bindListeners() {
        hintText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {

                if(lastStatus == 3){
                    lastStatus = 1;
                } else if(getStatus() == 2){
                    // Falls back to the general settings screen when no activity handles location
                    // settings; an exception on that second attempt is ignored.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            activity.startActivity(intent);
                        } catch (Exception ex) {
                        }
                    }
                }else if(getStatus() == 6){
                    //检查权限
                    PermissionUtils.showPermissionDialog(R.string.flavor_app_name, activity, 1);
                }
            }
        });

        // Taps on the located address go to addressClickListener when one is set.
        successLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (addressClickListener != null) {
                    addressClickListener.onClick();
                }
            }
        });
    }

    /**
     * Must run on a thread with a Looper, because new Handler() binds to it; all three runnables
     * are posted through that handler.
     */
    @Override
    public void startLocating() {
        handler = new Handler();
        timer = new Timer();
        // Runs on the Timer's own thread, starting now and every 500 ms after. It only posts to
        // handler, so the text change happens on the handler's thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (lastStatus == 0){
                    handler.post(dotsRunnable);
                }
            }
        }, 0, 500);
        // statusRunnable then keeps reposting itself every 2 s, while locateRunnable runs once
        // here and again only through startRunnable().
        handler.post(statusRunnable);
        handler.post(locateRunnable);
    }

    /**
     * Reads from rootView, so inflateView() has to have run first.
     */
    @Override
    public void findViews() {
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.ll_locate_loading);
        successLayout = (LinearLayout) rootView.findViewById(R.id.ll_locate_success);
        addressText = (TextView) rootView.findViewById(R.id.tv_address_name);
        icon = (ImageView) rootView.findViewById(R.id.iv_icon);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        hintText = (TextView) rootView.findViewById(R.id.tv_hint);
        positionText = (TextView) rootView.findViewById(R.id.tv_location_position);
    }

    @Override
    public View inflateView() {
        // Inflated once without a parent and cached in rootView; later calls return the same view.
        if (rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.view_punch_out_status_area, null);
        }

        return rootView;
    }

    /**
     * Synchronized, and keeps lastStatus equal to the status the superclass now holds.
     */
    @Override
    public synchronized void updateStatus(byte status) {
        super.updateStatus(status);
        lastStatus = getStatus();
    }

    /**
     * Returns without changes when activity is null. The dialog is shown only when moving into
     * code 2 from another code, so repeated callbacks while already at 2 do not show it again.
     */
    public void showLocationServiceDialog(){
        if (activity == null){
            return;
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity).setTitle(R.string.oa_punch_get_location_information_failure)
                    .setMessage(activity.getString(R.string.oa_punch_open_location_service_format, activity.getString(R.string.flavor_app_name)))
                    .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.oa_punch_setting, new DialogActionListener(this)).create();
        }

        if (getStatus() != 2) {
            dialog.show();
        }
        updateStatus((byte) 2);
    }

    /**
     * Turns a retry (lastStatus 1, set by the hint click) into status 0, then reposts itself every
     * 2000 ms until destroyed is set.
     */
    public Runnable statusRunnable = new Runnable() {
        @Override
        public void run() {
            if (lastStatus == 1) {
                updateStatus((byte) 0);
            }
            if (!destroyed) {
                handler.postDelayed(statusRunnable, 2000);
            }
        }
    };

    public Runnable dotsRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances the dots by the current text length. Length 0 becomes one dot, 1 becomes
            // two and 2 becomes three, while 3 or more matches no case and becomes empty. One full
            // cycle therefore spans four timer ticks, or 2 s.
            int count = positionText.getText().length();
            String dots = "";
            switch (count) {
                case 0:
                    dots = ".";
                    break;
                case 1:
                    dots = "..";
                    break;
                case 2:
                    dots = "...";
                    break;
            }
            // Written only while the status is 0; the timer checks lastStatus instead.
            if (getStatus() == 0) {
                positionText.setText(dots);
            }
        }
    };

    public Runnable locateRunnable = new Runnable() {
        @Override
        public void run() {
            if (destroyed) {
                return;
            }

            // Requires activity to be a PunchActivity; the service is looked up once and cached.
            if (locationService == null) {
                locationService = ((PunchActivity)activity).locationService;
            }
            locationService.registerListener(locationListener);
            AMapLocation lastLocation = locationService.getLatestLocation();
            // Replays the service's latest fix when it is already running, so the status updates
            // before a new callback arrives.
            if (locationService.isStart() && lastLocation != null) {
                locationListener.onLocationChanged(lastLocation);
            }
            locationService.startLocation();

        }
    };

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Null callbacks are ignored and leave aMapLocation and the coordinates unchanged.
            if (aMapLocation == null){
                return;
            }
            PunchOutStatusAreaView.this.aMapLocation = aMapLocation;
            // latitude and longitude keep the previous values when the fix failed.
            if (aMapLocation.getLocationType() != 0) {
                // A non-zero location type is treated as a fix, and its GCJ-02 coordinates are
                // converted to BD-09 before being kept.
                LatLng latLng = CoordinateConverter.gcj02ToBd09ll(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                latitude = latLng.latitude;
                longitude = latLng.longitude;
            }
            if (aMapLocation.getLocationType() == 0) {
                //失败，查看详情
                int errorCode = aMapLocation.getErrorCode();
                // Only error codes 12 and 13 change the status, and any other failure leaves it as
                // it was. Missing permission gives 6, an enabled GPS provider gives 3, and a
                // disabled one opens the service dialog and sets 2.
                if (errorCode == 12 || errorCode == 13){
                    if (!PermissionUtils.hasPermissionForLocation(activity)) {
                        updateStatus((byte) 6);
                    }else{
                        //判断GPS是否开启
                        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                        boolean isGPSProviderOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        if (isGPSProviderOpen) {
                            updateStatus((byte) 3);
                        } else {
                            showLocationServiceDialog();
                        }
                    }
                }
            } else {
                //定位成功
                if (latitude != 0 && longitude != 0) {
                    // Reached only when both converted coordinates are non-zero, for example BD-09
                    // (31.2, 121.4). A zero in either one takes the else branch, which is decided
                    // like a 12 or 13 failure.
                    updateStatus((byte) 4);
                }else {

                    if (!PermissionUtils.hasPermissionForLocation(activity)) {
                        updateStatus((byte) 6);
                    }else{

                        //判断GPS是否开启
                        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                        boolean isGPSProviderOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        if (!isGPSProviderOpen) {
                            showLocationServiceDialog();
                        } else {
                            updateStatus((byte) 3);
                        }
                    }
                }
            }
        }
    };

    /**
     * Stops the location service and the dot timer, then sets destroyed so that statusRunnable
     * stops reposting and any queued locateRunnable returns early.
     */
    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stopLocation();
        }
        if (timer != null) {
            timer.cancel();
        }
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Only restarts locating once locateRunnable has cached the service; onStop() leaves the
     * listener registered, so nothing needs registering here.
     */
    @Override
    public void onStart() {
        if (locationService != null) {
            locationService.startLocation();
        }
    }

    @Override
    public void onStop() {
        if (locationService != null) {
            locationService.stopLocation();
        }
    }

    public void setAddress(@NonNull String address) {
        addressText.setText(address);
    }

    public void setOnAddressClickListener(OnAddressClickListener listener) {
        addressClickListener = listener;
    }

    /**
     * Runs locateRunnable again after length milliseconds, which calls registerListener() and
     * startLocation() once more.
     */
    public void startRunnable(long length) {
        // Ignored before startLocating() has created the handler, and after onDestroy().
        if (!destroyed && handler != null) {
            handler.postDelayed(locateRunnable, length);
        }
    }

    /**
     * Out-of-range, unset and data initialisation all change nothing in this view.
     */
    @Override
    public void showOutOfRange() {
    }

    @Override
    public void showUnset() {
    }

    @Override
    public void initData() {
    }

    public interface OnAddressClickListener {
        void onClick();
    }
}
