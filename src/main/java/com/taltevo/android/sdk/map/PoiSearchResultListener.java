package com.taltevo.android.sdk.map;

/** Told the result of a POI search. */
public interface PoiSearchResultListener {
    /**
     * Unlike GeoResultListener, there is no separate callback for an empty result.
     */
    void poiSearchResult(PoiResultMsg msg);
}
