package com.taltevo.android.sdk.map;

/** Told the result of a geocode or reverse geocode search, or that it found nothing. */
public interface GeoResultListener {
    void geoResult(GeoResultMsg msg);

    void reverseGeoResult(ReverseGeoResultMsg msg);

    /**
     * Called when the search finds nothing, in place of a result callback.
     */
    void emptyResult();
}
