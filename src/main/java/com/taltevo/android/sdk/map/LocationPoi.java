package com.taltevo.android.sdk.map;

/**
 * Holder for one POI entry in a LocationMsg list; BaiduMapHelper does not create these itself.
 */
public class LocationPoi {

    /**
     * The POI id from Baidu map.
     */
    private String poiId;

    /**
     * The POI name.
     */
    private String poiName;

    /**
     * The rank of POI.
     */
    private double poiRank;

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public double getPoiRank() {
        return poiRank;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiRank(double poiRank) {
        this.poiRank = poiRank;
    }
}
