package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class SendVerificationCodeCommand {

    private mgmark.M_SendVerificationCodeCommand__operationType operationType;
    private mgmark.M_SendVerificationCodeCommand__phone phone;
    private mgmark.M_SendVerificationCodeCommand__regionCode regionCode;

    public void setOperationType(mgmark.M_SendVerificationCodeCommand__operationType operationType) {
        this.operationType = operationType;
    }

    public void setPhone(mgmark.M_SendVerificationCodeCommand__phone phone) {
        this.phone = phone;
    }

    public void setRegionCode(mgmark.M_SendVerificationCodeCommand__regionCode regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
