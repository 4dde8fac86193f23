package com.taltevo.android.vendor.module.bridetia.main.bluetooth.model;

import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyRestResponse;

/** A cached key list response with the user it belongs to. */
public class BluetoothRestResponseBase {

    /**
     * Both fields stay null until set. userId is a boxed Long, so compare it with equals, not ==.
     */
    private Long userId;
    private ListAesUserKeyRestResponse response;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public ListAesUserKeyRestResponse getResponse() {
        return response;
    }

    public void setResponse(ListAesUserKeyRestResponse response) {
        this.response = response;
    }
}
