package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

public class OrganizationOrderDTO {

    /**
     * amount is a whole-number Long.
     */
    private Long amount;
    private String appKey;
    private String description;
    private String name;
    private String orderNo;
    private Integer randomNum;
    /**
     * signature, appKey, timestamp and randomNum are carried as given; this class neither computes
     * nor checks the signature.
     */
    private String signature;
    private Long timestamp;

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

    public Integer getRandomNum() {
        return randomNum;
    }

    public String getSignature() {
        return signature;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
