package com.taltevo.android.rest.techpark.park;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingLotsCommand;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingLotsRestResponse;

/**
 * Lists the parking lots.
 */
public class ListParkingLotsRequest extends RestRequestBase {

    public ListParkingLotsRequest(Context context, ListParkingLotsCommand command) {
        super(context, command);
        // This path has no "/evh" prefix, unlike most requests here; the answer is parsed as
        // ParkingListParkingLotsRestResponse.
        setApi("/parking/listParkingLots");
        setResponseClazz(ParkingListParkingLotsRestResponse.class);
    }
}
