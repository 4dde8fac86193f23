package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Fetches one recharge order by its id. A null id is stored as is.
 */
public class GetParkingRechargeOrderByIdCommand {

    private Long orderId;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
