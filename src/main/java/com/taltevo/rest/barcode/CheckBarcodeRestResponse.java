package com.taltevo.rest.barcode;

import com.taltevo.rest.RestResponseBase;

/**
 * The only typed response shown with a setter for its payload.
 */
public class CheckBarcodeRestResponse extends RestResponseBase {

    private BarcodeDTO response;

    public BarcodeDTO getResponse() {
        return response;
    }

    public void setResponse(BarcodeDTO response) {
        this.response = response;
    }

}
