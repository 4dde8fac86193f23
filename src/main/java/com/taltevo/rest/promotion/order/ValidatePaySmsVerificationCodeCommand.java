package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

/**
 * Both fields start null; toString passes the whole object, verificationCode included, to
 * StringHelper.toJsonString.
 */
public class ValidatePaySmsVerificationCodeCommand {

    private Long orderId;
    private String verificationCode;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
