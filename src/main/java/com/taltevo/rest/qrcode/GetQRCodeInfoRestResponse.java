package com.taltevo.rest.qrcode;

import com.taltevo.rest.RestResponseBase;

public class GetQRCodeInfoRestResponse extends RestResponseBase {

    /**
     * No setter exists, so nothing in this class assigns response; it starts null.
     */
    private QRCodeDTO response;

    public QRCodeDTO getResponse() {
        return response;
    }
}
