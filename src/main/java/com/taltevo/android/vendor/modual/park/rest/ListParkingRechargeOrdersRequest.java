package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingRechargeOrdersCommand;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingRechargeOrdersRestResponse;

/**
 * The command is passed straight to RestRequestBase; this class only sets the path and response
 * type.
 */
public class ListParkingRechargeOrdersRequest extends RestRequestBase {

    public ListParkingRechargeOrdersRequest(Context context, ListParkingRechargeOrdersCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/listParkingRechargeOrders");
        setResponseClazz(ParkingListParkingRechargeOrdersRestResponse.class);
    }
}
