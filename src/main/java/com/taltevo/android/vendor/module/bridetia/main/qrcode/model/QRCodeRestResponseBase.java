package com.taltevo.android.vendor.module.bridetia.main.qrcode.model;

import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRestResponse;

/** A cached QR key list response with the user it belongs to. */
public class QRCodeRestResponseBase {

    /**
     * Boxed, so it stays null until set and an unset user is never read as 0.
     */
    private Long userId;
    private ListDoorAccessQRKeyNewRestResponse response;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public ListDoorAccessQRKeyNewRestResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessQRKeyNewRestResponse response) {
        this.response = response;
    }
}
