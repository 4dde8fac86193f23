package com.taltevo.pay.order;

import com.taltevo.util.StringHelper;

/**
 * Read-only holder; every getter returns null unless the fields are filled reflectively.
 */
public class PayOrderCommandResponse {

    private String orderCommitToken;
    private String payInfo;
    private Integer paymentType;
    private String userCommitToken;

    public String getOrderCommitToken() {
        return orderCommitToken;
    }

    public String getPayInfo() {
        return payInfo;
    }

    /**
     * This is an Integer, but PaymentType.fromCode takes a Byte; a null must not be unboxed during
     * conversion.
     */
    public Integer getPaymentType() {
        return paymentType;
    }

    public String getUserCommitToken() {
        return userCommitToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
