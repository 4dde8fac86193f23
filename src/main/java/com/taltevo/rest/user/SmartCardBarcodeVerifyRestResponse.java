package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Same payload type as SmartCardVerifyRestResponse. A new instance returns null from getResponse.
 */
public class SmartCardBarcodeVerifyRestResponse extends RestResponseBase {

    private SmartCardVerifyResponse response;

    public SmartCardVerifyResponse getResponse() {
        return response;
    }
}
