/*
 * Lets the user fix their current position on a map and upload it, together with the token from
 * the arguments, as a punch point. onViewCreated sets up the map view and buttons and starts
 * locating at once; locateCurrent either asks MapHelper for a fix or, with GPS off, shows a
 * dialog. locateResult stores each fix in currentPoint, which is kept inside punchGeoPoints, so
 * the submit button sends whatever the last fix left there. The map view and MapHelper receive the
 * fragment's resume, pause and destroy calls, and pending retries and requests are dropped when
 * the view is destroyed.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;
import com.taltevo.android.sdk.map.v2.MapHelper;
import com.taltevo.android.sdk.map.v2.MyMapView;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.widget.dialog.PunchConfirmDialog;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.AddPunchPointsRequest;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchPointsCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchGeoPointDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交地理位置信息
 */
public class UploadLocateInfoFragment extends BaseFragment implements LocateResultListener {

    public MyMapView mapView;
    public MapView aMapView;
    public Button relocateButton;
    public Button submitButton;

    /**
     * Created on the first non-null fix and added to punchGeoPoints once; later fixes overwrite
     * its fields, so the list holds at most one point.
     */
    public PunchGeoPointDTO currentPoint;

    public static final int DEFAULT_MODE = 0;

    public FragmentActivity activity;

    public AlertDialog locationDialog;
    public MapHelper mapHelper;

    /**
     * QR token read from the "token" argument and sent with the points; it is null if the argument
     * is absent.
     */
    public String token;

    public List<PunchGeoPointDTO> punchGeoPoints = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upload_locate_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.oa_punch_collecting_punch_card);
        // Called before any map view is looked up or created.
        MapHelper.updatePrivacyStatus(getContext());

        activity = getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            token = bundle.getString("token");
        }

        mapView = getViewById(R.id.mmv_map);
        relocateButton = mapView.getRelocateBtn();
        aMapView = mapView.getMapView();
        aMapView.getMap().getUiSettings().setZoomControlsEnabled(false);

        submitButton = getViewById(R.id.btn_submit);
        TextView tv_hint_content = getViewById(R.id.tv_hint_content);

        // The AMap MapView needs its lifecycle calls forwarded, starting with onCreate and the
        // saved state; onResume, onPause and onDestroy below complete the sequence.
        aMapView.onCreate(savedInstanceState);


        submitButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The list is sent as it stands; before any fix it is empty.
                List<PunchGeoPointDTO> punchGeoPointDTOS = punchGeoPoints;
                AddPunchPointsCommand cmd = new AddPunchPointsCommand();
                cmd.setQrToken(token);
                cmd.setPunchGeoPoints(punchGeoPointDTOS);
                AddPunchPointsRequest request = new AddPunchPointsRequest(activity, cmd);
                request.setRestCallback(new RestCallback() {

                    @Override
                    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponseBase) {
                        // On success a confirmation dialog is shown, and the screen stays open.
                        hideProgress();
                        PunchConfirmDialog dialog = new PunchConfirmDialog(activity);
                        dialog.setTitle(getString(R.string.oa_punch_report_the_success));
                        dialog.setContent(getString(R.string.oa_punch_return_administrative_settings));
                        dialog.setSubmitText(getString(R.string.dialog_confirm));
                        dialog.hideClose();
                        dialog.setDialogType(0);
                        dialog.show();

                        return true;
                    }

                    @Override
                    public boolean onRestError(RestRequestBase request, int errorCode, String restErrorMessage) {
                        // Error code 10100 closes the hosting activity; the progress dialog is
                        // hidden in every error case.
                        if (errorCode == 10100) {
                            getActivity().finish();
                        }
                        hideProgress();
                        return false;
                    }

                    @Override
                    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
                        // QUIT only hides the progress dialog opened before the call.
                        switch (restState) {
                            case QUIT:
                                hideProgress();
                                break;
                        }
                    }
                });
                // Progress is shown before the request starts, so that each callback path can hide
                // it.
                showProgress(getString(R.string.oa_punch_in_the_report));
                executeRequest(request.call());
            }
        });

        relocateButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                locateCurrent();
            }
        });

        // A first fix is requested as soon as the view is ready.
        locateCurrent();
    }

    public Handler handler;

    /**
     * Only the GPS provider decides the branch; other location providers are not checked.
     */
    public final void locateCurrent() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isGpsEnable) {
            // The Handler and MapHelper are made once and reused on later relocations; the handler
            // uses the looper of the thread that first reaches this point.
            if (handler == null) {
                handler = new Handler();
            }
            if (mapHelper == null) {
                mapHelper = new MapHelper(ModuleApplication.getContext());
            }
            // The result arrives in locateResult, with this fragment as the listener.
            mapHelper.locateOnMap(mapView, this);
        } else {
            // The dialog is built once and shown again on later attempts; its positive button is
            // handled by FragmentDialogClickListener.
            if (locationDialog == null) {
                locationDialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.oa_punch_get_location_information_failure)
                        .setMessage(getString(R.string.oa_punch_open_location_service_format, getString(R.string.flavor_app_name)))
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.oa_punch_setting, new FragmentDialogClickListener(this))
                        .create();
            }
            locationDialog.show();
        }
    }

    @Override
    public void locateResult(LocationMsg locationMsg) {
        if (null != locationMsg) {
            if (currentPoint == null) {
                currentPoint = new PunchGeoPointDTO();
                punchGeoPoints.add(currentPoint);
            }
            currentPoint.setDescription(locationMsg.getPoiName());
            // The fix is converted from GCJ-02 to BD-09 coordinates before it is stored; the
            // converter takes longitude first, then latitude.
            LatLng latLng = CoordinateConverter.gcj02ToBd09ll(locationMsg.getLongitude(), locationMsg.getLatitude());
            currentPoint.setLatitude(latLng.latitude);
            currentPoint.setLongitude(latLng.longitude);
        } else {
            // On a null fix, a retry is scheduled 4 seconds later. The pending post is removed
            // when the view is destroyed.
            handler.postDelayed(new FragmentRunnable(this), 4000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (aMapView != null) {
            aMapView.onResume();
        }
        if (mapHelper != null) {
            mapHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        if (aMapView != null) {
            aMapView.onPause();
        }
        if (mapHelper != null) {
            mapHelper.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Removes pending retry posts so that none fires after the view is gone, then cancels
        // requests filed under this fragment's toString() key.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mapHelper != null) {
            mapHelper.onDestroy();
        }
        RestRequestManager.cancelAll(toString());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The map view's own destroy call pairs with the onCreate in onViewCreated.
        if (aMapView != null) {
            aMapView.onDestroy();
        }
        if (mapHelper != null) {
            mapHelper.onDestroy();
        }
        super.onDestroy();
    }
}
