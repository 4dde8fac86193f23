package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PayOrderByEnterpriseCommand {

    private List<Long> coupons;
    private Long merchantId;
    private Long orderId;

    public void setCoupons(List<Long> coupons) {
        this.coupons = coupons;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
