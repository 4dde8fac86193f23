package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Summary of one bill: an order id, a resource name and free-text userDetail. Getters only.
 */
public class GetUserClosestBillResponse {

    private Long orderId;
    private String resourceName;
    private String userDetail;

    public Long getOrderId() {
        return orderId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getUserDetail() {
        return userDetail;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
