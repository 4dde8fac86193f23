package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Gives back the new order's id together with the URL where it can be paid.
 */
public class CreateParkingGeneralOrderResponse {

    private Long orderId;
    private String payUrl;

    public Long getOrderId() {
        return orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
