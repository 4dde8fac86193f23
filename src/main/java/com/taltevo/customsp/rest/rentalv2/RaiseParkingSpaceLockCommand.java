package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * lockId is a String while orderId is a Long. Both are set-only.
 */
public class RaiseParkingSpaceLockCommand {

    private String lockId;
    private Long orderId;

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
