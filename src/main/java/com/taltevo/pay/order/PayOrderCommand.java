package com.taltevo.pay.order;

import com.taltevo.util.StringHelper;

import java.util.Map;

/**
 * Setter-only command with no getters, so its fields leave the object only through toString or
 * reflection.
 */
public class PayOrderCommand {

    /**
     * This is an Integer while PaymentType codes are Byte, so a value must be converted before
     * PaymentType.fromCode can match it.
     */
    private Integer paymentType;
    private Integer validationType;

    private String commitSignature;
    private String orderCommitNonce;
    /**
     * A boxed Long here, while RequestConfrimPwdPaymentCommand carries its timestamp as a String.
     */
    private Long orderCommitTimestamp;
    private String orderCommitToken;
    private Map<String,String> paymentParams;
    private String userCommitToken;

    public void setCommitSignature(String commitSignature) {
        this.commitSignature = commitSignature;
    }

    public void setOrderCommitNonce(String orderCommitNonce) {
        this.orderCommitNonce = orderCommitNonce;
    }

    public void setOrderCommitTimestamp(Long orderCommitTimestamp) {
        this.orderCommitTimestamp = orderCommitTimestamp;
    }

    public void setOrderCommitToken(String orderCommitToken) {
        this.orderCommitToken = orderCommitToken;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to that map show in this
     * command.
     */
    public void setPaymentParams(Map<String,String> paymentParams) {
        this.paymentParams = paymentParams;
    }

    public void setUserCommitToken(String userCommitToken) {
        this.userCommitToken = userCommitToken;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setValidationType(Integer validationType) {
        this.validationType = validationType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
