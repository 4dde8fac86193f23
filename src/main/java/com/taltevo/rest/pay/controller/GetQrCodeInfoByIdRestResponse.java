/*
 * Carries one QrCodeDTO in its response field on top of RestResponseBase; the setter assigns the
 * reference directly, and the getter returns it, or null if unset.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.QrCodeDTO;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetQrCodeInfoByIdRestResponse
 *
 */
public class GetQrCodeInfoByIdRestResponse  extends RestResponseBase {

    private QrCodeDTO response;

    public QrCodeDTO getResponse() {
        return response;
    }

    public void setResponse(QrCodeDTO response) {
        this.response = response;
    }
}
