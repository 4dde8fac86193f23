package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Evaluation lookup result with an order id and a Byte status code. Getters only.
 */
public class RentalFindEvaluationByOrderIdResponse {

    private Long orderId;
    private Byte status;

    public Long getOrderId() {
        return orderId;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
