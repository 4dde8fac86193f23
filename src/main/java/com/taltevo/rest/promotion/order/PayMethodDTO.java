package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

/**
 * Only paidAmount can be set, and the rest are read-only. ifBussinessPay is a boxed Boolean, so it
 * can be null as well as true or false, and unboxing a null throws.
 */
public class PayMethodDTO {

    private Integer paymentType;
    private String paymentName;
    private String extendInfo;
    private Boolean ifBussinessPay;
    private Long paidAmount;
    private String description;

    private PaymentParamsDTO paymentParams;
    private Integer validationType;

    public PaymentParamsDTO getPaymentParams() {
        return paymentParams;
    }

    public Integer getValidationType() {
        return validationType;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public Boolean getIfBussinessPay() {
        return ifBussinessPay;
    }

    public Long getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Long paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
