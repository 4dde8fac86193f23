package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListParkingRechargeOrdersResponse {

    /**
     * Cursor to pass as pageAnchor on the next ListParkingRechargeOrdersCommand.
     */
    private Long nextPageAnchor;
    private List<ParkingRechargeOrderDTO> orders;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<ParkingRechargeOrderDTO> getOrders() {
        return orders;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
