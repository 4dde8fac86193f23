package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Pages recharge orders, filtered by a Byte rechargeType. pageAnchor is the only field a caller
 * can read back.
 */
public class ListParkingRechargeOrdersCommand {

    private Byte rechargeType;

    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setRechargeType(Byte rechargeType) {
        this.rechargeType = rechargeType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
