package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingRechargeRatesCommand;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingRechargeRatesRestResponse;

/**
 * Path and response class are fixed in the constructor; callers supply only the rates command.
 */
public class ListParkingRechargeRatesRequest extends RestRequestBase {

    public ListParkingRechargeRatesRequest(Context context, ListParkingRechargeRatesCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/listParkingRechargeRates");
        setResponseClazz(ParkingListParkingRechargeRatesRestResponse.class);
    }
}
