/*
 * Wraps a GetQrCodesByParmsResponse as the response payload of this RestResponseBase subclass; the
 * getter returns the same reference passed to the setter, with null as the default.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.GetQrCodesByParmsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetQrCodesByParmsRestResponse
 *
 */
public class GetQrCodesByParmsRestResponse  extends RestResponseBase {

    private GetQrCodesByParmsResponse response;

    public GetQrCodesByParmsResponse getResponse() {
        return response;
    }

    public void setResponse(GetQrCodesByParmsResponse response) {
        this.response = response;
    }
}
