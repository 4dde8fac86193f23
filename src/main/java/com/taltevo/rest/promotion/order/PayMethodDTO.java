package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

public class PayMethodDTO {

    private PaymentParamsDTO paymentParams;
    private Integer validationType;

    public PaymentParamsDTO getPaymentParams() {
        return paymentParams;
    }

    public Integer getValidationType() {
        return validationType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
