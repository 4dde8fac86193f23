// Stand-in for the Baidu map SDK (com.baidu.mapapi): no search service is reachable here, so every search reports RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (listener != null) {
            // Calls back before returning; the SDK calls back later.
            listener.onGetGeoCodeResult(new GeoCodeResult());
        }
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener != null) {
            listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult());
        }
        return true;
    }
}
