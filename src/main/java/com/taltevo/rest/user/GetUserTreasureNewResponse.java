package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Counts are boxed Longs and may be null; unboxing an unset count throws NullPointerException.
 * pointUrl is the only link.
 */
public class GetUserTreasureNewResponse {

    private Long coupon;
    private Long invoice;
    private Long order;
    private Long point;
    private String pointUrl;

    public Long getCoupon() {
        return coupon;
    }

    public Long getInvoice() {
        return invoice;
    }

    public Long getOrder() {
        return order;
    }

    public Long getPoint() {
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
