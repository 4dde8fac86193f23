package com.taltevo.android.sdk.map;

/** Told the result of a location request; null when locating could not start. */
public interface LocateResultListener {
    /**
     * msg can be null or an unsuccessful result; check both before reading coordinates.
     */
    void locateResult(LocationMsg msg);
}
