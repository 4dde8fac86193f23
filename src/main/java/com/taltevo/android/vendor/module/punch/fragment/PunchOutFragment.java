/*
 * Runs the out-of-office punch screen: d() stacks a status area, a reason and photo input block
 * and a progress view into one container over a map with gestures and controls off, and a task
 * reposted every 500 ms redraws the clock. The progress view's state is the shared switch: it
 * starts at 3, becomes 0 once a reason exists, and states 1 and 2 block the reason and photo
 * inputs. A successful upload stores imageUri and calls submitPunchOut; the punch response then
 * sets state 2 or, on any failure, resetProgress returns to 0. Logs arriving over EventBus fill
 * the success details through fillDetails when their id matches logId.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.editor.EditorTextHelper;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;
import com.taltevo.android.sdk.map.v2.MapHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.VibrateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchOutPostRemarkActivity;
import com.taltevo.android.oa.punch.event.PunchAddressSelect;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.vendor.module.punch.view.PunchOutProgressView;
import com.taltevo.android.vendor.module.punch.view.PunchOutStatusAreaView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.GoOutPunchClockRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGoOutPunchClockRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchLogDTO;
import com.taltevo.rest.RestResponseBase;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外出打卡
 */

public class PunchOutFragment extends OABaseFragment implements UploadRestCallback, RestCallback {

    /**
     * Created and started in onCreateView, which must run before d() because d() reads aMap's UI
     * settings.
     */
    public MapView mapView;
    public AMap aMap;
    /**
     * Last known location; the address picker result in onActivityResult re-runs updateLocation
     * with this value and only swaps in the chosen place name.
     */
    public AMapLocation aMapLocation;

    public LinearLayout container;
    public PunchOutStatusAreaView statusAreaView;
    public View statusAreaViewRoot;
    public PunchOutProgressView progressView;
    public View progressViewRoot;

    public TextView reasonView;
    public RelativeLayout uploadPictureLayout;
    public ImageView pictureView;

    //成功界面
    public LinearLayout successContainer;
    public TextView addressNameView;
    public TextView timeView;
    public TextView notPictureView;
    public RoundedNetworkImageView pictureImageView;
    public TextView remarkView;
    /**
     * Id of the log last shown by fillDetails, 0 until then; getGoOutPunchLogDTO only accepts logs
     * whose id equals it.
     */
    public long logId;

    /**
     * The single pin on the map; updateLocation removes it before adding a new one, so repeated
     * fixes never stack pins.
     */
    public Marker marker;
    public BitmapDescriptor markerIcon;
    public boolean autoLocate = true;
    public long organizationId = WorkbenchHelper.getOrgId();
    public String preferenceKey;// 原因本地缓存标识
    /**
     * Zoom used each time updateLocation moves the camera to a new fix.
     */
    public float zoomLevel = 16;
    /**
     * updateLocation does nothing unless this is true.
     */
    public boolean locationValid;
    /**
     * Holds the BD-09 latitude converted in updateLocation, not the raw map coordinate, and is
     * what submitPunchOut sends.
     */
    public double latitude;
    public double longitude;
    public String locationInfo;
    public String reason;
    public String picturePath;
    /**
     * Filled only by onUploadComplete from the server response and then sent by submitPunchOut.
     */
    public String imageUri;// 图片上传后的uri
    public GoOutPunchLogDTO punchLog;//刷新界面用的数据

    /**
     * Opens the viewer on the server image of the shown log, so it relies on punchLog having been
     * set by fillDetails or the punch response.
     */
    public MildClickListener pictureClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.riv_punch_out_detail_picture) {
                ArrayList<Image> images = new ArrayList<>();
                images.add(new Image(punchLog.getImgUrl()));
                ImageViewerActivity.activeActivity(view.getContext(), images, 0, 0);
            }
        }
    };
    /**
     * Request code for the camera activity started in openCamera; onActivityResult reads its
     * "output_path" extra.
     */
    public int cameraRequestCode = 1;
    public static final int useCamera = 0;

    @Override
    protected void d() {
        // An "organizationId" extra on the host activity's intent overrides the workbench default;
        // without extras the default stays.
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
        }

        container = (LinearLayout) findViewById(R.id.ll_punch_container);
        successContainer = (LinearLayout) findViewById(R.id.ll_punch_success_container);
        addressNameView = (TextView) findViewById(R.id.tv_punch_out_detail_address_name);
        timeView = (TextView) findViewById(R.id.tv_punch_out_detail_time);
        pictureImageView = (RoundedNetworkImageView) findViewById(R.id.riv_punch_out_detail_picture);
        notPictureView = (TextView) findViewById(R.id.tv_not_picture);
        remarkView = (TextView) findViewById(R.id.tv_punch_out_detail_remark);

        // Order matters: the status area goes in first, then the input block, then the progress
        // view, so they stack in that order in the container.
        statusAreaView = new PunchOutStatusAreaView(getActivity(), null, organizationId);
        statusAreaViewRoot = statusAreaView.getView();
        container.addView(statusAreaViewRoot);

        View inputView = LayoutInflater.from(getContext()).inflate(R.layout.layout_punch_out_input_content, container, false);
        reasonView = inputView.findViewById(R.id.tv_input_reason);
        uploadPictureLayout = inputView.findViewById(R.id.rl_upload_picture);
        pictureView = inputView.findViewById(R.id.iv_upload_picture);
        container.addView(inputView);

        // Shows the camera button placeholder, since picturePath is still empty at this point.
        refreshPicture();

        progressView = new PunchOutProgressView((ViewGroup) container.getParent());
        progressViewRoot = progressView.getView();
        container.addView(progressViewRoot);

        // State 3 is the starting state; in it updateTask keeps the clock fully shown and
        // refreshed.
        progressView.update(3);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setAllGesturesEnabled(false);

        // Starts the 500 ms clock loop; updateTask reposts itself, so this single post keeps it
        // going.
        container.post(updateTask);

        statusAreaView.setOnStatusChangeListener(new PunchOutEventListener(this, 0));
        progressView.setOnCameraClickListener(new PunchOutEventListener(this, 1));
        statusAreaView.setOnAddressClickListener(() -> {

        });
        reasonView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Ignored while the progress view is in state 1 or 2, so the reason cannot change
                // during submission; request code 10007 routes the answer back to
                // onActivityResult.
                if (isInProgress(PunchOutFragment.this)) return;
                String remark = EditorTextHelper.getText(reasonView);
                PunchOutPostRemarkActivity.actionActivityForResult(PunchOutFragment.this, remark, 10007);
            }
        });

        uploadPictureLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (isInProgress(PunchOutFragment.this)) return;
                // A local photo that still exists on disk is previewed; otherwise the tap goes to
                // the camera, asking for permission first with request code 4.
                if (!TextUtils.isEmpty(picturePath) && new File(picturePath).exists()) {
                    //可预览
                    ArrayList<Image> images = new ArrayList<>();
                    images.add(new Image(picturePath));
                    ImageViewerActivity.activeActivity(getContext(), images, 0, 2);
                } else {
                    //可拍照
                    //检查相机权限
                    if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                        PermissionUtils.requestPermissions(PunchOutFragment.this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                    } else {
                        openCamera();
                    }
                }
            }
        });
        pictureImageView.setOnClickListener(pictureClickListener);

        // The cached reason is kept per organization, e.g. organization 12 uses key
        // "punch_out_local_preference_reason12".
        preferenceKey = "punch_out_local_preference_reason" + organizationId;
        reason = BasePreferences.getString(getContext(), preferenceKey, "");
        // A restored reason moves progress from 3 to 0, the same as entering one in the reason
        // screen.
        if (!TextUtils.isEmpty(reason)) {
            reasonView.setText(reason);
            progressView.update(0);
        }
    }

    /**
     * True for states 1 and 2; the input listeners use it to refuse taps while a punch is in
     * flight or has finished.
     */
    public static boolean isInProgress(PunchOutFragment fragment) {
        return fragment.progressView.getState() == 1 || fragment.progressView.getState() == 2;
    }

    @Subscribe
    public void getDeleteImageEvent(DeleteImageEvent event) {
        // A null or empty image list from the viewer means the photo was deleted, so the local
        // path is dropped and the placeholder comes back; a non-empty list keeps the photo.
        ArrayList<Image> images = event.getImages();
        if (images == null || images.isEmpty()) {
            picturePath = null;
            refreshPicture();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGoOutPunchLogDTO(GoOutPunchLogDTO punchLog) {
        // A log with no id counts as 0, so before any log has been shown (logId 0) a log without
        // id still matches and is displayed.
        Long id = punchLog.getId();
        if (id == null) id = 0L;
        if (logId == id) {
            this.punchLog = punchLog;
            fillDetails();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_punch_out, container, false);
        // Runs before the map view is created and given its saved state.
        MapHelper.updatePrivacyStatus(getContext());
        mapView = view.findViewById(R.id.my_map_view);
        mapView.onCreate(savedInstanceState);
        //初始化AMap对象
        aMap = mapView.getMap();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void resetProgress(){
        // Vibrates and returns progress to state 0 so the user can try again; every upload and
        // request failure path ends here.
        vibrator();
        progressView.update(0);
    }

    public final void openCamera(){
        // Checks permission again because this is also called from the permission result and from
        // the photo tap.
        if (!PermissionUtils.hasPermissionForCamera(getContext())) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
        } else {
            Intent picture = new Intent();
            picture.setClass(getContext(), ZlCameraActivity.class);
            startActivityForResult(picture, cameraRequestCode);
        }
    }

    public Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            // Runs every 500 ms. In state 0 it flips the seconds visibility each tick and
            // refreshes hour and minute only on visible ticks, so the separator blinks with a
            // one-second cycle; states 1 and 2 hold it visible without touching the time; state 3
            // shows it and refreshes the time every tick.
            switch (progressView.getState()) {
                case 0:
                    progressView.updateSecond(!progressView.isVisibale());
                    if (progressView.isVisibale()) {
                        long now = System.currentTimeMillis();
                        String hour = PunchDateUtils.getHourStrByTime(now);
                        String min = PunchDateUtils.getMinuteStrByTime(now);
                        progressView.setTime(hour, min);
                    }
                    break;
                case 1:
                case 2:
                    progressView.updateSecond(true);
                    break;
                case 3:
                    progressView.updateSecond(true);
                    long now = System.currentTimeMillis();
                    String hour = PunchDateUtils.getHourStrByTime(now);
                    String min = PunchDateUtils.getMinuteStrByTime(now);
                    progressView.setTime(hour, min);
                    break;
                default:
                    break;
            }
            // Reposts itself unconditionally, so the loop runs as long as the container can run
            // posted tasks.
            container.postDelayed(updateTask, 500);
        }
    };

    public final void updateLocation(AMapLocation amapLocation, String addressName) {
        // Skips everything when no location is known or locationValid is false, leaving the
        // previous pin, address and coordinates in place.
        if (amapLocation != null && locationValid) {
            // The pin and camera use the raw map coordinate, while the fields sent to the server
            // take the BD-09 conversion of the same point.
            LatLng coordinate = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            LatLng convert = CoordinateConverter.gcj02ToBd09ll(amapLocation.getLongitude(), amapLocation.getLatitude());
            latitude = convert.latitude;
            longitude = convert.longitude;
            // Address choice order: a picked place name first, then the location's own address,
            // then a text built from the converted latitude and longitude.
            if (addressName != null && !TextUtils.isEmpty(addressName)) {
                //说明是重新选择了地址，并获取到地址名称
                locationInfo = addressName;
            } else if (!TextUtils.isEmpty(amapLocation.getAddress())) {
                locationInfo = amapLocation.getAddress();
            } else {
                locationInfo = getString(R.string.oa_punch_latitude_and_longitude_format, FormatUtils.getFormatNum1(latitude), FormatUtils.getFormatNum1(longitude));
            }
            if (marker != null) {
                marker.remove();
            }
            // Decoded once and reused for every later pin.
            if (markerIcon == null) {
                markerIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.punchclock_outside_map_pin_icon));
            }
            MarkerOptions options = new MarkerOptions().icon(markerIcon);
            marker = aMap.addMarker(options);
            marker.setClickable(false);
            marker.setPosition(coordinate);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinate, zoomLevel));
            // Keeps the status area from receiving null.
            if (TextUtils.isEmpty(locationInfo)) {
                locationInfo = "";
            }
            statusAreaView.setAddress(locationInfo);
        }
    }

    public final void fillDetails() {
        if (punchLog == null) return;
        // Remembering the id here lets later EventBus updates for the same log refresh these
        // details.
        logId = punchLog.getId() == null ? 0 : punchLog.getId();
        String address = punchLog.getLocationInfo() == null ? "" : punchLog.getLocationInfo();
        String remark = punchLog.getDescription() == null ? "" : punchLog.getDescription();
        // A missing date falls back to now and a missing time of day to 0, so the text always has
        // both parts.
        long time = punchLog.getPunchDate() == null ? System.currentTimeMillis() : punchLog.getPunchDate();
        long hourMin = punchLog.getPunchTime() == null ? 0L : punchLog.getPunchTime();
        String imgUrl = punchLog.getImgUrl() == null ? "" : punchLog.getImgUrl();
        String startTime = DateUtils.changeDateStringCN(time) + " " + DateUtils.getHourAndMinTime(hourMin);
        addressNameView.setText(address);
        remarkView.setText(remark);
        timeView.setText(startTime);
        // Without an image URL the "no picture" text replaces the image view; a remark view is
        // hidden when the remark is empty.
        if (TextUtils.isEmpty(imgUrl)) {
            notPictureView.setVisibility(View.VISIBLE);
            pictureImageView.setVisibility(View.GONE);
        } else {
            notPictureView.setVisibility(View.GONE);
            pictureImageView.setVisibility(View.VISIBLE);
            RequestManager.applyPortrait(pictureImageView, imgUrl);
        }
        if (TextUtils.isEmpty(remark)) {
            remarkView.setVisibility(View.GONE);
        } else {
            remarkView.setVisibility(View.VISIBLE);
        }

        //打卡成功 清除最新的原因
        reasonView.setText("");
        BasePreferences.saveString(getContext(), preferenceKey, "");
    }

    public final void submitPunchOut() {
        GoOutPunchClockCommand command = new GoOutPunchClockCommand();
        // Latitude and longitude here are the converted BD-09 values from updateLocation, and the
        // reason is whatever onActivityResult or the cache last set.
        command.setIdentification(StaticUtils.getDeviceId());
        command.setOrganizationId(organizationId);
        command.setLatitude(latitude);
        command.setLongitude(longitude);
        command.setLocationInfo(locationInfo);
        // imageUri is only set in onUploadComplete and cleared before a punch without a photo, so
        // such a punch sends none.
        command.setImgUri(imageUri);
        command.setDescription(reason);
        GoOutPunchClockRequest request = new GoOutPunchClockRequest(getContext(), command);
        request.setRestCallback(this);
        // The outcome comes back through onRestComplete, onRestError or onRestStateChanged on this
        // fragment.
        executeRequest(request.call());
    }

    public final void refreshPicture() {
        // An empty path shows the camera button; otherwise Glide loads the file at 300 by 300 with
        // 2 dp rounded corners and falls back to the button on error.
        if (TextUtils.isEmpty(picturePath)) {
            pictureView.setImageResource(R.drawable.selector_punchclock_outside_photo_btn);
        } else {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(getContext(), 2))).override(300, 300);
            Glide.with(this).load(picturePath)
                    .apply(requestOptions).error(R.drawable.selector_punchclock_outside_photo_btn).into(pictureView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled or failed result is dropped here, including for codes that would otherwise
        // go to the superclass.
        if (resultCode != Activity.RESULT_OK) return;
        // Request code 0 only redraws an existing picturePath; code 1 takes a new path from the
        // camera's "output_path" extra and redraws only if that file exists.
        if (requestCode == useCamera) {
            if (picturePath != null && new File(picturePath).exists()) {
                refreshPicture();
            }
        } else if (requestCode == cameraRequestCode) {
            if (data != null) {
                picturePath = data.getStringExtra("output_path");
                if (picturePath != null && new File(picturePath).exists()) {
                    refreshPicture();
                }
            }
        } else if (requestCode == 10006) {// 选择位置
            if (data != null && data.getExtras() != null) {
                String json = data.getExtras().getString("punch_out_address_select");
                if (!TextUtils.isEmpty(json)) {
                    PunchAddressSelect punchAddressSelect = GsonHelper.fromJson(json, PunchAddressSelect.class);
                    if (punchAddressSelect != null) {
                        updateLocation(aMapLocation, punchAddressSelect.getPoiName());
                    }
                }
            }
        } else if (requestCode == 10007) {//输入原因
            if (data != null && data.getExtras() != null) {
                // The field takes the returned value even when it is empty, but the view, cache
                // and progress state only change for a non-empty reason.
                reason = data.getExtras().getString("punch_out_input_reason");
                if (!TextUtils.isEmpty(reason)) {
                    reasonView.setText(reason);
                    BasePreferences.saveString(getContext(), preferenceKey, reason);
                    progressView.update(0);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void vibrator() {
        VibrateUtils.vibrator(getActivity(), new long[]{100, 400});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (statusAreaView != null) {
            statusAreaView.onDestroy();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (statusAreaView != null) {
            statusAreaView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (statusAreaView != null) {
            statusAreaView.onStop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (statusAreaView != null) {
                statusAreaView.onPause();
            }
        } else {
            if (statusAreaView != null) {
                statusAreaView.onResume();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 4 is the one both camera permission requests use; granted opens the camera,
        // anything else shows the app's permission dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (requestCode == 4) {
            //未授权
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onUploadComplete(UploadRequest uploadRequest, UploadRestResponse response) {
        // A null response counts as failure; otherwise the returned URI is stored and the punch is
        // submitted straight away.
        if (response == null) {
            ToastManager.showToastShort(getContext(), R.string.picture_upload_failed_tip);
            resetProgress();
        } else {
            imageUri = response.getResponse().getUri();
            submitPunchOut();
        }
    }

    @Override
    public void onUploadFailed(UploadRequest uploadRequest, String e) {
        resetProgress();
        ToastManager.showToastShort(ModuleApplication.getContext(), R.string.picture_upload_failed_tip);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Vibrates on every completed request, whether or not the punch was accepted.
        vibrator();
        if (response instanceof TechparkPunchGoOutPunchClockRestResponse) {
            punchLog = ((TechparkPunchGoOutPunchClockRestResponse) response).getResponse();
            // Only a log with a positive id counts as success: progress moves to state 2 and 500
            // ms later a FragmentRunnable is posted on the success container; otherwise progress
            // stays where it was.
            if (punchLog != null && punchLog.getId() != null && punchLog.getId() > 0) {
                progressView.update(2);
                successContainer.postDelayed(new FragmentRunnable(this), 500);
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        resetProgress();
        ToastManager.showToastShort(getContext(), errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled, treated as a dropped connection: progress resets and a retry toast
        // is shown.
        switch (state) {
            case QUIT:
                resetProgress();
                ToastManager.showToastShort(getContext(), R.string.net_bad_connection_and_try_again);
                break;
            default:
                break;
        }
    }
}
