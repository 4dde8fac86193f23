package com.taltevo.android.sdk.map.v2.service;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.v2.AMapHelper;
import com.taltevo.android.sdk.map.v2.CoorType;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;

/** Locates once through AMap and reports the place in the target coordinate system (gcj02, as AMap gives it, */
public class LocationService {
    private final Context context;
    private LocateResultListener locateResultListener;
    /**
     * GCJ02 is the default because AMap reports in it, so no conversion is needed.
     */
    private CoorType targetCoorType = CoorType.GCJ02;
    private AMapHelper aMapHelper;

    public LocationService(Context context) {
        this.context = context;
    }

    public void setLocateResultListener(LocateResultListener listener) {
        this.locateResultListener = listener;
    }

    /** Takes a CoorType code; an unknown code keeps the current type. */
    public void setTargetCoorType(String coorType) {
        CoorType type = CoorType.fromCode(coorType);
        if (type != null) {
            targetCoorType = type;
        }
    }

    public void startLocate() {
        // The previous helper's location request is stopped before a new helper replaces it.
        stopLocate();
        aMapHelper = new AMapHelper(context);
        aMapHelper.locate(null, msg -> {
            // Only successful fixes are converted; null or failed results reach the listener
            // unchanged.
            if (msg != null && msg.isSuccess() && targetCoorType != CoorType.GCJ02) {
                LatLng converted;
                if (targetCoorType == CoorType.WGS84) {
                    converted = CoordinateConverter.gcj02ToWgs(msg.getLongitude(), msg.getLatitude());
                } else if (targetCoorType == CoorType.BD09) {
                    converted = CoordinateConverter.gcj02toBd09(msg.getLongitude(), msg.getLatitude());
                } else {
                    // Every other target type gets the gcj02ToBd09ll conversion.
                    converted = CoordinateConverter.gcj02ToBd09ll(msg.getLongitude(), msg.getLatitude());
                }
                // The message is changed in place, so the listener sees converted coordinates.
                msg.setLatitude(converted.latitude);
                msg.setLongitude(converted.longitude);
            }
            // The listener is read when the result arrives, so one set after startLocate still
            // receives it.
            if (locateResultListener != null) {
                locateResultListener.locateResult(msg);
            }
        });
    }

    public void stopLocate() {
        // locationClient is null when the helper never started one.
        if (aMapHelper != null && aMapHelper.locationClient != null) {
            aMapHelper.locationClient.stopLocation();
        }
    }
}
