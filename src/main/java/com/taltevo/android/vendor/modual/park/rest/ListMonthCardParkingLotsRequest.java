/*
 * Sends a ListMonthCardParkingLotsCommand to the listMonthCardParkingLots API path and registers
 * ParkingListMonthCardParkingLotsRestResponse as the response class; sending and callbacks come
 * from RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListMonthCardParkingLotsCommand;
import com.taltevo.parking.rest.parking.parking.ParkingListMonthCardParkingLotsRestResponse;

public class ListMonthCardParkingLotsRequest extends RestRequestBase {

    public ListMonthCardParkingLotsRequest(Context context, ListMonthCardParkingLotsCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/listMonthCardParkingLots");
        setResponseClazz(ParkingListMonthCardParkingLotsRestResponse.class);
    }
}
