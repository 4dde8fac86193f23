/*
 * Collects the device's current location on a map and reports it as a punch geo point tied to the
 * QR token passed in the arguments. After the views are set up, checkLocationService either starts
 * locating through MapHelper or, when GPS is off, offers to open the system location settings, and
 * the relocate button runs that check again. Each location result updates one shared point in the
 * points list, and an empty result schedules a retry on the handler after four seconds. Submitting
 * sends the list together with the token and shows a confirmation dialog on success. The map view
 * and MapHelper follow the fragment's resume, pause and destroy calls, and pending retries and
 * requests are dropped when the view is destroyed.
 */
package com.taltevo.android.oa.punch.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.MapView;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.punch.rest.AddPunchPointsRequest;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.sdk.map.MyMapView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.PunchComfirnDialog;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchPointsCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchGeoPointDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

public class UploadLocateInfoFragment extends BaseFragment implements LocateResultListener {

    private FragmentActivity activity;
    /**
     * Holds at most one point, because locateResult adds currentPoint the first time and after
     * that only edits it.
     */
    private List<PunchGeoPointDTO> points = new ArrayList<>();
    private MyMapView mapView;
    private Button relocateButton;
    private MapView baiduMapView;
    private Button submitButton;

    /**
     * QR token from the arguments, sent with the points; it stays null when there are no
     * arguments.
     */
    private String token;
    /**
     * The single point refreshed by every non-null location result; it is never reset, so
     * relocating overwrites it.
     */
    private PunchGeoPointDTO currentPoint;
    private AlertDialog locationDialog;
    /**
     * Created in checkLocationService before locating starts and used to schedule retries; its
     * callbacks are removed in onDestroyView.
     */
    private Handler handler;
    private MapHelper mapHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upload_locate_info, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.oa_punch_collecting_punch_card);
        this.activity = getActivity();

        // parseArgument and initViews must run before checkLocationService, which passes mapView
        // to the locating call.
        parseArgument();
        initViews();
        setListeners();

        checkLocationService();
    }

    /**
     * Only the GPS provider is checked; while GPS is off no locating is attempted.
     */
    private void checkLocationService() {
        LocationManager manager = (LocationManager) activity.getSystemService(activity.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The handler and MapHelper are created once and reused on later relocate taps.
            if (handler == null) {
                handler = new Handler();
            }
            // 地图定位
            if (mapHelper == null) {
                mapHelper = new MapHelper(ModuleApplication.getContext());
            }
            startLocating();
        } else {
            // 没打开GPS开关，提示用户打开
            if (locationDialog == null) {
                // The dialog is built once and shown again on each later check while GPS stays
                // off.
                locationDialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.oa_punch_get_location_information_failure)
                        .setMessage(getString(R.string.oa_punch_open_location_service_format, getString(R.string.flavor_app_name)))
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.oa_punch_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // If no screen handles the location settings action, the general
                                // settings screen is tried; if that also fails, the tap only
                                // closes the dialog.
                                try {
                                    activity.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    intent.setAction(Settings.ACTION_SETTINGS);
                                    try {
                                        activity.startActivity(intent);
                                    } catch (Exception ex) {
                                    }
                                }
                                locationDialog.dismiss();
                            }
                        }).create();
            }
            locationDialog.show();
        }
    }

    private void startLocating() {
        // release is called before every locateOnMap here, including on relocate taps, and results
        // arrive in locateResult.
        mapHelper.release();
        mapHelper.locateOnMap(mapView, this);
    }

    private void setListeners() {
        submitButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                submitPoints(points);
            }
        });
        // 第一次定位不成功时的刷新
        relocateButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                checkLocationService();
            }
        });
    }

    private void initViews() {
        mapView = (MyMapView) findViewById(R.id.mmv_map);
        relocateButton = mapView.getRelocateBtn();
        baiduMapView = mapView.getMapView();
        baiduMapView.showScaleControl(true);
        baiduMapView.showZoomControls(false);
        submitButton = (Button) findViewById(R.id.btn_submit);
        TextView contentTextView = (TextView) findViewById(R.id.tv_hint_content);
    }

    /**
     * Sends whatever points exist when the button is tapped; before the first location result the
     * list is empty.
     */
    private void submitPoints(List<PunchGeoPointDTO> points) {
        AddPunchPointsCommand cmd = new AddPunchPointsCommand();
        cmd.setQrToken(token);
        cmd.setPunchGeoPoints(points);
        AddPunchPointsRequest request = new AddPunchPointsRequest(activity, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                hideProgress();
                PunchComfirnDialog dialog = new PunchComfirnDialog(activity);
                dialog.setTitle(getString(R.string.oa_punch_report_the_success));
                dialog.setContent(getString(R.string.oa_punch_return_administrative_settings));
                dialog.setSubmitText(getString(R.string.dialog_confirm));
                dialog.hideClose();
                dialog.setDialogType(0);
                dialog.show();
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
                switch (restState) {
                    case QUIT:
                        hideProgress();
                        break;
                }
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // Error code 10100 closes the hosting activity; every error then hides the
                // progress and returns false, unlike the success path, which returns true.
                if (errorCode == 10100) {
                    getActivity().finish();
                }
                hideProgress();
                return false;
            }
        });

        // Progress is shown before the request runs and is hidden on success, error and QUIT.
        showProgress(getString(R.string.oa_punch_in_the_report));
        executeRequest(request.call());
    }

    private void parseArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            token = bundle.getString("token");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (baiduMapView != null) {
            baiduMapView.onResume();
        }

        if (mapHelper != null) {
            mapHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        // The map view and helper are paused before the base class pauses, the reverse of
        // onResume, where they resume after it.
        if (baiduMapView != null) {
            baiduMapView.onPause();
        }

        if (mapHelper != null) {
            mapHelper.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (baiduMapView != null) {
            baiduMapView.onDestroy();
        }

        if (mapHelper != null) {
            mapHelper.onStop();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pending location retries are removed and MapHelper is released, and RestRequestManager
        // is asked to cancel every request under the tag this.toString().
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mapHelper != null) {
            mapHelper.release();
        }
        RestRequestManager.cancelAll(this.toString());
        super.onDestroyView();
    }

    @Override
    public void locateResult(LocationMsg locationMsg) {
        // A non-null result creates currentPoint once and adds it to points, then copies the POI
        // name, latitude and longitude into it.
        if (locationMsg != null) {
            if (currentPoint == null) {
                currentPoint = new PunchGeoPointDTO();
                points.add(currentPoint);
            }
            currentPoint.setDescription(locationMsg.getPoiName());
            currentPoint.setLatitude(locationMsg.getLatitude());
            currentPoint.setLongitude(locationMsg.getLongitude());
        } else {
            // A null result retries after 4000 ms by calling locateOnMap directly, skipping the
            // GPS check and the release step that startLocating performs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mapHelper.locateOnMap(mapView, UploadLocateInfoFragment.this);
                }
            }, 4000);
        }
    }
}
