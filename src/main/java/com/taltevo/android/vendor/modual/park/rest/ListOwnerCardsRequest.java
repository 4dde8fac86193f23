/*
 * Sends a ListOwnerCardsCommand to the listOwnerCards API path and registers
 * ParkingListOwnerCardsRestResponse as the response class; sending and callbacks come from
 * RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListOwnerCardsCommand;
import com.taltevo.parking.rest.parking.parking.ParkingListOwnerCardsRestResponse;

public class ListOwnerCardsRequest extends RestRequestBase {

    public ListOwnerCardsRequest(Context context, ListOwnerCardsCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/listOwnerCards");
        setResponseClazz(ParkingListOwnerCardsRestResponse.class);
    }
}
