package com.taltevo.rest.qrcode;

import com.taltevo.rest.RestResponseBase;

public class GetQRCodeInfoRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
