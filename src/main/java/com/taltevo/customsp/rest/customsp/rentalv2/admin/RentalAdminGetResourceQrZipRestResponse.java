/*
 * Wraps a single QrZipDTO payload in a RestResponseBase subclass with accessor methods.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.QrZipDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @description:  获取场所二维码压缩包
 */
public class RentalAdminGetResourceQrZipRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called with a value.
     */
    private QrZipDTO response;

    public QrZipDTO getResponse() {
        return response;
    }

    public void setResponse(QrZipDTO response) {
        this.response = response;
    }
}
