/*
 * Wraps one ThirdQrCodeCommandResponse as the typed response payload on top of RestResponseBase;
 * the plain getter returns whatever the setter stored, and null before that.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.ThirdQrCodeCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetPayQrCodeRestResponse
 *
 */
public class GetPayQrCodeRestResponse extends RestResponseBase {

    private ThirdQrCodeCommandResponse response;

    public ThirdQrCodeCommandResponse getResponse() {
        return response;
    }

    public void setResponse(ThirdQrCodeCommandResponse response) {
        this.response = response;
    }
}
