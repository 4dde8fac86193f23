package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

public class SendValidatePaySmsVerificationCodeCommand {

    /**
     * Boxed Long, so orderId stays null until setOrderId is called.
     */
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
