package com.taltevo.android.vendor.module.punch.service;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/** The punch screen's location source (AMap): one client shared by the views that need fixes. */
public class OALocationService {
    private final AMapLocationClient client;

    /**
     * Built on the application context so the client does not hold on to an activity. Any failure
     * to create it is rethrown as an unchecked IllegalStateException.
     */
    public OALocationService(Context context) {
        try {
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            throw new IllegalStateException("AMap location client unavailable", e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // High-accuracy mode, which uses both GPS and network positioning.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationOption(option);
    }

    public void registerListener(AMapLocationListener listener) {
        client.setLocationListener(listener);
    }

    public void unregisterListener(AMapLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /** The last fix the client has, or null. */
    public AMapLocation getLatestLocation() {
        return client.getLastKnownLocation();
    }

    public boolean isStart() {
        return client.isStarted();
    }

    public void startLocation() {
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }
}
