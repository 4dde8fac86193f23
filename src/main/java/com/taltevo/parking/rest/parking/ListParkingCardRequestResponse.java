package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListParkingCardRequestResponse {

    /**
     * Paging cursor for the next page. ListParkingCardRequestsCommand takes a pageAnchor of the
     * same Long type.
     */
    private Long nextPageAnchor;
    private List<ParkingCardRequestDTO> requests;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<ParkingCardRequestDTO> getRequests() {
        return requests;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
