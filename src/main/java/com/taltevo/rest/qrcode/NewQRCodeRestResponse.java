package com.taltevo.rest.qrcode;

import com.taltevo.rest.RestResponseBase;

public class NewQRCodeRestResponse extends RestResponseBase {

    /**
     * This class has no setter, so nothing in it assigns response, which starts null.
     */
    private QRCodeDTO response;

    public QRCodeDTO getResponse() {
        return response;
    }
}
