// Stand-in for the Baidu map SDK (com.baidu.mapapi): no search service is reachable here, so every search reports RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {

    /**
     * Every option is ignored here, unlike the SDK.
     */
    public PoiNearbySearchOption location(LatLng location) {
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        return this;
    }
}
