/*
 * Drives an attendance screen for punching in while away from the office: it follows the device's
 * location on a non-interactive Baidu map, lets the user add a reason and an optional photo, and
 * submits them to the server. PunchOutStatusAreaView reports location status, which updateLocation
 * turns into coordinates, an address string and a single map marker. PunchOutProgressView holds a
 * numeric state that gates clicks and location updates. Tapping its camera button moves to state
 * 1, uploads the photo if one exists, then submitPunchOut sends a GoOutPunchClockCommand; a
 * positive log id in the reply swaps in the success panel filled by fillPunchDetail.
 */
package com.taltevo.android.oa.punch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.base.utils.OAVibratorUtils;
import com.taltevo.android.vendor.module.punch.activity.PunchOutPostRemarkActivity;
import com.taltevo.android.oa.punch.event.PunchAddressSelect;
import com.taltevo.android.oa.punch.rest.GoOutPunchClockRequest;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.oa.punch.view.PunchOutProgressView;
import com.taltevo.android.oa.punch.view.PunchOutStatusAreaView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGoOutPunchClockRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchLogDTO;
import com.taltevo.rest.RestResponseBase;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the callback for both the photo upload and the punch request, so every result lands
 * back here and drives the shared progress state.
 */
public class PunchOutFragment extends OABaseFragment implements UploadRestCallback, RestCallback {

    private LinearLayout punchContainer;

    private PunchOutStatusAreaView statusAreaView;
    private View statusView;

    private TextureMapView mapView;
    private BaiduMap baiduMap;

    private View progressAreaView;
    private PunchOutProgressView progressView;

    //拍照相关
    private RelativeLayout uploadPictureLayout;
    private ImageView uploadImageView;
    /**
     * Local file of the captured photo: set by startCamera before launch, replaced by the camera
     * result, and cleared by getDeleteImageEvent. An empty path or a missing file means the punch
     * is sent without a picture.
     */
    private String photoPath;
    /**
     * Only read when building an UploadRequest and never changed here, so every upload asks for
     * compression.
     */
    private boolean needCompress = true;
    /**
     * Server URI from the upload, copied into the command; set to null before a photo-less submit
     * so a URI from an earlier attempt is not resent.
     */
    private String imageUri;

    private LinearLayout successContainer;
    private TextView addressNameView;
    private TextView timeView;
    private RoundedNetworkImageView pictureView;
    private TextView remarkView;

    //纬度
    private double latitude;
    //经度
    private double longitude;
    //打卡地址
    private String address;
    /**
     * Result of request code 10006; only its POI name is used, at the moment it arrives.
     */
    private PunchAddressSelect addressSelect;
    //打卡理由输入框
    private TextView reasonView;
    //备注理由或其他文字描述
    private String reason;
    //用来记录打卡理由的key
    private String reasonPrefKey;
    private TextView noPictureView;
    //企业id
    private long organizationId = WorkbenchHelper.getOrgId();
    //当前记录的id
    private long logId;
    private GoOutPunchLogDTO goOutPunchLog;
    /**
     * Last fix taken from the status area; the 10006 branch reuses it when only the address name
     * changes.
     */
    private BDLocation location;
    /**
     * Used both for the initial map zoom and for every later camera move, so the scale stays
     * fixed.
     */
    private float zoomLevel = 16;
    /**
     * Built once per fragment and reused for each marker that updateLocation adds.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.punchclock_outside_map_pin_icon);
    /**
     * Shared by both camera permission requests and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_FOR_CAMERA_PICTURE = 4;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout_ attributes are ignored; the
        // fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_punch_out, null);
    }

    /**
     * All views and listeners are set up from this base-class hook, so the view fields stay null
     * until it runs; the lifecycle methods below null-check them for that reason.
     */
    @Override
    protected void d() {
        initialize();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with onCreate, so the subscription spans the fragment's whole life, not just its
        // view's.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextureMapView must be told about resume and pause by its host.
        if (mapView != null) {
            mapView.onResume();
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
    public void onDestroyView() {
        super.onDestroyView();
        // The status area has its own lifecycle and is torn down with the view, along with the
        // map.
        if (statusAreaView != null)
            statusAreaView.onDestroy();
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded so the status area can start and stop its own work with the fragment.
        if (statusAreaView != null) {
            statusAreaView.onStart();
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
        // Hiding or showing a fragment does not call onPause or onResume, so the status area is
        // paused and resumed here instead.
        if (hidden) {
            if (statusAreaView != null)
                statusAreaView.onPause();
        } else {
            if (statusAreaView != null)
                statusAreaView.onResume();
        }
    }

    /**
     * Order matters: organizationId must be parsed before initPageViews passes it to
     * PunchOutStatusAreaView, and loadSavedReason needs reasonView, progressView and the
     * organization-specific key.
     */
    private void initialize() {
        parseArgument();
        initPageViews();
        bindListeners();
        loadSavedReason();
    }

    private void parseArgument() {
        // Reads the host activity's intent extras, not fragment arguments; without the key the
        // WorkbenchHelper default stays.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
        }
    }

    private void updateAddressView() {
        // Normalizes null to an empty string before it is shown.
        address = TextUtils.isEmpty(address) ? "" : address;
        statusAreaView.setAddress(address);
    }

    private void loadSavedReason() {
        // One saved reason per organization, e.g. organization 42 uses
        // "punch_out_local_preference_reason42".
        reasonPrefKey = "punch_out_local_preference_reason" + organizationId;
        reason = BasePreferences.getString(getContext(), reasonPrefKey, "");//获取本地储存
        if (!TextUtils.isEmpty(reason)) {
            reasonView.setText(reason);
            // A restored reason moves the progress view to state 0, the same as entering a new
            // reason in onActivityResult.
            progressView.update(0);
        }
    }

    private void bindListeners() {
        // Runs on every status report from the location area and decides whether the fix may be
        // applied.
        statusAreaView.setOnStatusChangeListener(status -> {
            boolean visible = !isActivityFinishing();
            // Vibration below happens only when the screen can be seen: activity not finishing,
            // fragment resumed and not hidden.
            visible = visible && isResumed() && !isHidden();

            int state = progressView.getState();
            // Recomputed on each report: false in states 1 and 2, so once upload or submit has
            // begun, new fixes cannot change the coordinates or address being sent; showErrorState
            // returning to 0 re-enables them.
            canLocate = state != 1
                    && state != 2;

            // Status 4 with a fix: the first POI's name is preferred as the address, falling back
            // to an empty name.
            if (status == 4 && canLocate) {
                location = statusAreaView.getLocationMsg();
                if (location != null) {
                    Poi addressInfo = null;
                    List<Poi> pois = location.getPoiList();
                    if (pois != null && !pois.isEmpty()) {
                        addressInfo = pois.get(0);
                    }
                    String addressName = "";
                    if (null != addressInfo) {
                        addressName = addressInfo.getName();
                    }
                    updateLocation(location, addressName);
                }
            } else if (status == 3) {
                // Status 3 vibrates, and resets the progress view to 3 unless a punch is in
                // flight.
                if (visible) {
                    vibrator();
                }
                if (canLocate) {
                    progressView.update(3);
                }
            }
        });

        //打卡点击监听
        progressView.setOnCameraClickListener(() -> {
            // State 1 is set first so isBusy turns true and the reason and photo taps are ignored
            // during the upload and submit.
            showUploadingState();
            if (!TextUtils.isEmpty(photoPath) && new File(photoPath).exists()) {
                // The flow continues in onUploadComplete or onUploadFailed.
                UploadRequest uploadRequest = new UploadRequest(getContext(), photoPath, this);
                uploadRequest.setNeedCompress(needCompress);
                uploadRequest.call();
            } else {
                //无图片上传
                imageUri = null;
                submitPunchOut();
            }
        });

        //打卡地址监听
        statusAreaView.setOnAddressClickListener(() -> {
        });

        // Ignored while busy; the current trimmed text goes to the editor and returns under code
        // 10007, where it is saved.
        reasonView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (isBusy()) {
                    return;
                }
                String m = reasonView.getText().toString().trim();
                PunchOutPostRemarkActivity.actionActivityForResult(PunchOutFragment.this, m,
                        10007);

            }
        });
        uploadPictureLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (isBusy()) {
                    return;
                }
                // With a photo on disk, a tap opens it in the viewer; a DeleteImageEvent with no
                // images later clears it. Without one, it requests camera permission or opens the
                // camera.
                if (!TextUtils.isEmpty(photoPath) && new File(photoPath).exists()) {
                    //查看图片
                    ArrayList<Image> images = new ArrayList<Image>();
                    Image image = new Image(photoPath);
                    images.add(image);
                    ImageViewerActivity.activeActivity(getContext(), images, 0, 2);
                } else {
                    if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                        requestPermissions(PermissionUtils.PERMISSION_CAMERA, PERMISSION_FOR_CAMERA_PICTURE);
                    } else {
                        startCamera();
                    }
                }
            }
        });
        // Only reacts to the detail picture, which is shown after a successful punch.
        pictureView.setOnClickListener(pictureClickListener);
    }

    /**
     * Opens the server-side image of the submitted record; fillPunchDetail only shows pictureView
     * when that record has an image URL.
     */
    private MildClickListener pictureClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.riv_punch_out_detail_picture) {
                ArrayList<Image> images = new ArrayList<Image>();
                Image image = new Image(goOutPunchLog.getImgUrl());
                images.add(image);
                ImageViewerActivity.activeActivity(v.getContext(), images, 0, 0);
            }
        }
    };

    private void initPageViews() {
        punchContainer = (LinearLayout) findViewById(R.id.ll_punch_container);
        successContainer = (LinearLayout) findViewById(R.id.ll_punch_success_container);
        addressNameView = (TextView) findViewById(R.id.tv_punch_out_detail_address_name);
        timeView = (TextView) findViewById(R.id.tv_punch_out_detail_time);
        pictureView = (RoundedNetworkImageView) findViewById(R.id.riv_punch_out_detail_picture);
        noPictureView = (TextView) findViewById(R.id.tv_not_picture);
        remarkView = (TextView) findViewById(R.id.tv_punch_out_detail_remark);

        // The status area is built in code and added first, so it sits above the input block and
        // the progress view in punchContainer.
        statusAreaView = new PunchOutStatusAreaView(getActivity(), null, organizationId);
        statusView = statusAreaView.getView();
        punchContainer.addView(statusView);

        // Inflated against punchContainer for its layout params but not attached, then added
        // explicitly after the status view.
        View punchInputView = LayoutInflater.from(getContext()).inflate(R.layout.layout_punch_out_input_content, punchContainer, false);
        reasonView = (TextView) punchInputView.findViewById(R.id.tv_input_reason);
        uploadPictureLayout = (RelativeLayout) punchInputView.findViewById(R.id.rl_upload_picture);
        uploadImageView = (ImageView) punchInputView.findViewById(R.id.iv_upload_picture);
        punchContainer.addView(punchInputView);

        // photoPath is still empty here, so this shows the placeholder button.
        loadPhotoPreview();

        // Constructed with punchContainer's parent yet added to punchContainer, after the input
        // block.
        progressView = new PunchOutProgressView((ViewGroup) punchContainer.getParent());
        progressAreaView = progressView.getView();
        punchContainer.addView(progressAreaView);

        // Initial progress state; the time loop refreshes the clock in this state.
        progressView.update(3);

        mapView = (TextureMapView) findViewById(R.id.my_map_view);
        baiduMap = mapView.getMap();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
        baiduMap.setMapStatus(mapStatusUpdate);
        baiduMap.setMyLocationEnabled(true);
        //隐藏比例尺和缩放控件
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        //不能手动操作地图，只能显示
        baiduMap.getUiSettings().setAllGesturesEnabled(false);

        // Started last because the runnable reads progressView and posts on punchContainer.
        startTimeRefresh();
    }

    /**
     * States 1 and 2 mark a punch in flight; the reason and photo taps return early then.
     */
    private boolean isBusy() {
        return progressView.getState() == 1
                || progressView.getState() == 2;
    }

    private void loadPhotoPreview() {
        if (TextUtils.isEmpty(photoPath)) {
            uploadImageView.setImageResource(R.drawable.selector_punchclock_outside_photo_btn);
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(photoPath);
            // Preview uses 2 dp rounded corners at 300x300 px and falls back to the placeholder if
            // the file cannot be loaded.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(getContext(), 2)))
                    .override(300, 300);
            requestBuilder.apply(options)
                    .error(R.drawable.selector_punchclock_outside_photo_btn)
                    .into(uploadImageView);
        }
    }

    private Runnable timeRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            int state = progressView.getState();
            switch (state) {
                case 0:
                    // State 0 passes the opposite of isVisibale() to updateSecond, and refreshes
                    // the clock only when isVisibale() is true afterwards.
                    progressView.updateSecond(!progressView.isVisibale());
                    if (progressView.isVisibale()) {
                        updateTimeView();
                    }
                    break;
                // States 1 and 2 skip updateTimeView, so the displayed time stays at the moment
                // the punch began.
                case 1:
                case 2:
                    progressView.updateSecond(true);
                    break;
                case 3:
                    progressView.updateSecond(true);
                    updateTimeView();
                    break;
            }
            // Reposts itself so the check repeats every half second on the view's message queue.
            punchContainer.postDelayed(timeRefreshRunnable, 500);
        }
    };

    private void updateTimeView() {
        long time = System.currentTimeMillis();
        String hour = PunchDateUtils.getHourStrByTime(time);
        String minute = PunchDateUtils.getMinuteStrByTime(time);
        progressView.setTime(hour, minute);
    }

    private void startTimeRefresh() {
        punchContainer.post(timeRefreshRunnable);
    }

    /**
     * Request codes for the preview and camera results; they must stay distinct from 10006 and
     * 10007 used in onActivityResult.
     */
    private int previewRequestCode = 0;
    private int cameraRequestCode = 1;

    private void startCamera() {
        // Rechecks the permission so either caller may invoke this directly.
        if (!PermissionUtils.hasPermissionForCamera(getContext())) {
            requestPermissions(
                    PermissionUtils.PERMISSION_CAMERA, PERMISSION_FOR_CAMERA_PICTURE);
        } else {
            // A fresh output path is created for each launch and handed to the camera as
            // "output_path".
            photoPath = FileManager.createImagePath(getContext());
            Intent intent = new Intent();
            intent.setClass(getContext(), ZlCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("output_path", photoPath);
            intent.putExtras(bundle);
            startActivityForResult(intent, cameraRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every non-OK result returns here, including codes this class does not handle, so super
        // is not called for them.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Reloads the preview only if the photo file still exists.
        if (requestCode == previewRequestCode) {
            if (photoPath != null && new File(photoPath).exists()) {
                loadPhotoPreview();
            }
            return;
        } else if (requestCode == cameraRequestCode) {
            if (data != null) {
                // The path returned by the camera replaces the one created in startCamera; with
                // null data the pre-created path is kept and the preview is not refreshed.
                photoPath = data.getStringExtra("output_path");
                if (photoPath != null && new File(photoPath).exists()) {
                    loadPhotoPreview();
                }
            }
            return;
        } else if (requestCode == 10006) {
            if (data != null && data.getExtras() != null) {
                // The selected address arrives as JSON; updateLocation ignores it when there is no
                // stored fix or a punch is in flight.
                String json = data.getExtras().getString("punch_out_address_select");
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = GsonHelper.newGson();
                    PunchAddressSelect addressSelect = gson.fromJson(json, PunchAddressSelect.class);
                    if (addressSelect != null) {
                        this.addressSelect = addressSelect;
                        updateLocation(location, addressSelect.getPoiName());
                    }
                }
            }
            return;
        } else if (requestCode == 10007) {
            if (data != null && data.getExtras() != null) {
                // A non-empty reason is shown, saved under the organization key and moves progress
                // to state 0; an empty one leaves the view and stored value untouched.
                reason = data.getExtras().getString("punch_out_input_reason");
                if (!TextUtils.isEmpty(reason)) {
                    reasonView.setText(reason);
                    BasePreferences.saveString(getContext(), reasonPrefKey, reason);
                    progressView.update(0);
                }
            }
            return;
        }
        // Only OK results with codes not handled above reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant starts the camera; a denial or an empty result array (cancelled request) shows
        // the permission dialog.
        if (requestCode == PERMISSION_FOR_CAMERA_PICTURE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else if (requestCode == PERMISSION_FOR_CAMERA_PICTURE) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A null response counts as a failed upload; otherwise the returned URI goes into the
        // command.
        if (response == null) {
            ToastManager.showToastShort(getContext(), R.string.picture_upload_failed_tip);
            showErrorState();
        } else {
            imageUri = response.getResponse().getUri();
            submitPunchOut();
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String message) {
        // Returns to state 0 so the user can retry the punch.
        showErrorState();
        ToastManager.showToastShort(ModuleApplication.getContext(), R.string.picture_upload_failed_tip);
    }


    /**
     * Set only by the status listener; updateLocation applies a fix only while it is true.
     */
    private boolean canLocate;

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Shows the server's message and returns true for every error.
        showErrorState();
        ToastManager.showToastShort(getContext(), message);
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        handleRestResponse(response);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is treated as a failure; other states leave the progress untouched.
        switch (state) {
            case QUIT:
                showErrorState();
                ToastManager.showToastShort(getContext(), R.string.net_bad_connection_and_try_again);
                break;

            default:
                break;
        }
    }

    /**
     * State 0 ends the busy phase, re-enabling the reason and photo taps and allowing location
     * updates on the next status report.
     */
    private void showErrorState() {
        vibrator();
        progressView.update(0);
    }

    private void showUploadingState() {
        progressView.update(1);
    }

    public void vibrator() {
        long[] pattern = new long[]{100, 400};
        OAVibratorUtils.vibrator(getActivity(), pattern);
    }

    /**
     * Applies a fix only while canLocate is true. Address priority: the given name, then the fix's
     * address string, then a lat/lng string built from getFormatNum1 values.
     */
    private void updateLocation(BDLocation location, String addressName) {
        if (location != null && canLocate) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (addressName != null && !TextUtils.isEmpty(addressName)) {
                address = addressName;
            } else if (!TextUtils.isEmpty(location.getAddrStr())) {
                address = location.getAddrStr();
            } else {
                address = getString(R.string.oa_punch_latitude_and_longitude_format, FormatUtils.getFormatNum1(latitude), FormatUtils.getFormatNum1(longitude));
            }
            LatLng p = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(p).zoom(zoomLevel);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            // Clearing before adding keeps a single marker at the latest position.
            baiduMap.clear();
            MarkerOptions option = new MarkerOptions()
                    .position(p)
                    .icon((markerIcon));
            baiduMap.addOverlay(option);
            updateAddressView();
        }
    }

    /**
     * Snapshots the current fields into the command; reason may be null if none was entered and
     * imageUri is null without a photo.
     */
    private void submitPunchOut() {
        GoOutPunchClockCommand cmd = new GoOutPunchClockCommand();
        cmd.setIdentification(AppMMKV.getDeviceID(getActivity()));
        cmd.setOrganizationId(organizationId);
        cmd.setLatitude(latitude);
        cmd.setLongitude(longitude);
        cmd.setLocationInfo(address);
        cmd.setImgUri(imageUri);//上传图片的uri
        cmd.setDescription(reason);
        GoOutPunchClockRequest request = new GoOutPunchClockRequest(getContext(), cmd);
        request.setRestCallback(this);
        // The reply comes back through onRestComplete or onRestError.
        executeRequest(request.call());
    }

    private void handleRestResponse(RestResponseBase response) {
        // Vibrates on every completed response; only a record with a positive id counts as
        // success, and otherwise nothing else changes.
        vibrator();
        if (response instanceof TechparkPunchGoOutPunchClockRestResponse) {
            TechparkPunchGoOutPunchClockRestResponse res = (TechparkPunchGoOutPunchClockRestResponse) response;
            goOutPunchLog = res.getResponse();
            if (goOutPunchLog != null && goOutPunchLog.getId() != null && goOutPunchLog.getId() > 0) {
                //打卡成功
                progressView.update(2);
                // The 500 ms delay keeps state 2 on screen before the punch form is replaced by
                // the success panel.
                successContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        punchContainer.setVisibility(View.GONE);
                        successContainer.setVisibility(View.VISIBLE);
                        fillPunchDetail();
                    }
                }, 500);
            }
        }
    }

    /**
     * Runs on the main thread because it updates views; records with another id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGoOutPunchLogDTO(GoOutPunchLogDTO goOutPunchLogDTO) {
        // A null id is treated as 0 when compared with logId.
        long logId = goOutPunchLogDTO.getId() == null ? 0 : goOutPunchLogDTO.getId();
        if (this.logId == logId) {
            goOutPunchLog = goOutPunchLogDTO;
            fillPunchDetail();
        }
    }

    /**
     * Missing fields get defaults: empty text, the current time for a missing date and 0 for a
     * missing time of day.
     */
    private void fillPunchDetail() {
        if (goOutPunchLog == null) {
            return;
        }
        // Remembering the id lets later EventBus updates for the same record refresh this panel.
        logId = goOutPunchLog.getId() == null ? 0 : goOutPunchLog.getId();
        String addressName = goOutPunchLog.getLocationInfo() == null ? "" : goOutPunchLog.getLocationInfo();
        String remark = goOutPunchLog.getDescription() == null ? "" : goOutPunchLog.getDescription();
        long punchDate = goOutPunchLog.getPunchDate() == null ? System.currentTimeMillis() : goOutPunchLog.getPunchDate();
        long punchTime = goOutPunchLog.getPunchTime() == null ? 0 : goOutPunchLog.getPunchTime();
        String picUri = goOutPunchLog.getImgUrl() == null ? "" : goOutPunchLog.getImgUrl();

        String dateString = DateUtils.changeDateStringCN(punchDate);
        String timeString = DateUtils.getHourAndMinTime(punchTime);
        String time = dateString + " " + timeString;

        addressNameView.setText(addressName);
        remarkView.setText(remark);
        timeView.setText(time);
        // Shows the placeholder text instead of the image when the record has no picture.
        if (TextUtils.isEmpty(picUri)) {
            noPictureView.setVisibility(View.VISIBLE);
            pictureView.setVisibility(View.GONE);
        } else {
            noPictureView.setVisibility(View.GONE);
            pictureView.setVisibility(View.VISIBLE);
            RequestManager.applyPortrait(pictureView, picUri);
        }

        // The remark line is hidden when the record has no description.
        if (TextUtils.isEmpty(remark)) {
            remarkView.setVisibility(View.GONE);
        } else {
            remarkView.setVisibility(View.VISIBLE);
        }

        // Clears the shown reason and its stored value so a later visit starts empty.
        reasonView.setText("");
        BasePreferences.saveString(getContext(), reasonPrefKey, "");//重置本地打卡理由记录
    }

    /**
     * Uses EventBus's default posting thread mode, unlike getGoOutPunchLogDTO.
     */
    @Subscribe
    public void getDeleteImageEvent(DeleteImageEvent event) {
        ArrayList<Image> images = event.getImages();
        // An empty image list means the only photo was removed, so the path is dropped and the
        // placeholder shown; a non-empty list leaves the photo in place.
        if (images == null || images.isEmpty()) {
            //删除图片
            photoPath = null;
            loadPhotoPreview();
        }
    }
}
