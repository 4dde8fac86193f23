package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class GetUserTreasureNewResponse {

    private String coupon;
    private String invoice;
    private Integer order;
    private String point;
    private String pointUrl;

    public String getCoupon() {
        return coupon;
    }

    public String getInvoice() {
        return invoice;
    }

    public Integer getOrder() {
        return order;
    }

    public String getPoint() {
        return point;
    }

    public String getPointUrl() {
        return pointUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
