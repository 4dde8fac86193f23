package com.taltevo.android.plugin.wifi.rest;

/** Result of a {@link CheckNetworkRequest}. */
public interface CheckNetworkRestCallback {

    void onCheckNetworkComplete(CheckNetworkRequest request, CheckNetworkRestResponse response);

    /**
     * Called instead of onCheckNetworkComplete; errorDescription gives the reason.
     */
    void onCheckNetworkFailed(CheckNetworkRequest request, String errorDescription);
}
