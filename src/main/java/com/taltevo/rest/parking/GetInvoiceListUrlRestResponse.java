/*
 * Pairs RestResponseBase with a single GetInvoiceUrlResponse payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.parking.rest.parking.GetInvoiceUrlResponse;
import com.taltevo.rest.RestResponseBase;

public class GetInvoiceListUrlRestResponse extends RestResponseBase {

    private GetInvoiceUrlResponse response;

    public GetInvoiceListUrlRestResponse() {
    }

    public GetInvoiceUrlResponse getResponse() {
        return response;
    }

    public void setResponse(GetInvoiceUrlResponse response) {
        this.response = response;
    }
}
