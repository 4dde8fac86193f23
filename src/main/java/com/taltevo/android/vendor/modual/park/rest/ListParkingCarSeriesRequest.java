package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingCarSeriesCommand;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCarSeriesRestResponse;

/**
 * Sent by ParkHandler.listParkingCarSeries; completions are cast to
 * ParkingListParkingCarSeriesRestResponse.
 */
public class ListParkingCarSeriesRequest extends RestRequestBase {

    public ListParkingCarSeriesRequest(Context context, ListParkingCarSeriesCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/listParkingCarSeries");
        setResponseClazz(ParkingListParkingCarSeriesRestResponse.class);
    }
}
