package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Getters only; every field, including amount and status, is null on a fresh instance.
 */
public class AddRentalBillItemCommandResponse {

    private Long amount;
    private String appKey;
    private String description;
    private String name;
    private String orderNo;
    private String orderType;
    private Integer randomNum;
    private String signature;
    private Byte status;
    private Long timestamp;

    /**
     * Unboxing a null amount into a long throws NullPointerException.
     */
    public Long getAmount() {
        return amount;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public Integer getRandomNum() {
        return randomNum;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * status is a raw Byte with no decoding in this class.
     */
    public Byte getStatus() {
        return status;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
