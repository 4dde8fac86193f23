package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

/**
 * Request to send a verification code to a phone in a region. All fields are null until set, and
 * toString renders JSON.
 */
public class SendVerificationCodeCommand {

    /**
     * Boxed Byte, so an unset operation type is null rather than 0.
     */
    private Byte operationType;
    private String phone;
    private Integer regionCode;

    public Byte getOperationType() {
        return operationType;
    }

    public void setOperationType(Byte operationType) {
        this.operationType = operationType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
