package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ListOwnerCardsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ListOwnerCardsResponse; getResponse returns null until set.
 */
public class ParkingListOwnerCardsRestResponse extends RestResponseBase {

    private ListOwnerCardsResponse response;

    public ListOwnerCardsResponse getResponse() {
        return response;
    }

    public void setResponse(ListOwnerCardsResponse response) {
        this.response = response;
    }
}
