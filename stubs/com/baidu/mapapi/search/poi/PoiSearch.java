// Stand-in for the Baidu map SDK (com.baidu.mapapi): no search service is reachable here, so every search reports RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return report();
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return report();
    }

    private boolean report() {
        if (listener != null) {
            // Reports not-found before returning; the SDK answers asynchronously.
            listener.onGetPoiResult(new PoiResult());
        }
        return true;
    }
}
