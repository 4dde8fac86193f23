package com.taltevo.android.sdk.map;

import java.util.List;

/** 描述地理编码结果的实体Bean类 */
public class GeoResultMsg {
    /**
     * Coordinates read 0 until set, so an unset position looks like 0, 0.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Stays null when no POI list was set.
     */
    private List<PoiMsg> poiInfoList;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<PoiMsg> getPoiInfoList() {
        return poiInfoList;
    }

    public void setPoiInfoList(List<PoiMsg> poiInfoList) {
        this.poiInfoList = poiInfoList;
    }
}
