package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.GetInvoiceUrlResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a GetInvoiceUrlResponse; it stays null until set.
 */
public class ParkingGetInvoiceUrlRestResponse extends RestResponseBase {

    private GetInvoiceUrlResponse response;

    public GetInvoiceUrlResponse getResponse() {
        return response;
    }

    public void setResponse(GetInvoiceUrlResponse response) {
        this.response = response;
    }
}
