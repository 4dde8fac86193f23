/*
 * Sends a GetInvoiceUrlCommand to the getInvoiceUrl API path and registers
 * ParkingGetInvoiceUrlRestResponse as the response class; sending and callbacks come from
 * RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetInvoiceUrlCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetInvoiceUrlRestResponse;

public class GetInvoiceUrlRequest extends RestRequestBase {

    public GetInvoiceUrlRequest(Context context, GetInvoiceUrlCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getInvoiceUrl");
        setResponseClazz(ParkingGetInvoiceUrlRestResponse.class);
    }
}
