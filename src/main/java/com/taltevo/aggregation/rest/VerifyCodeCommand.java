package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class VerifyCodeCommand {

    private mgmark.M_VerifyCodeCommand__deviceIdentifier deviceIdentifier;
    private mgmark.M_VerifyCodeCommand__deviceIdentifierType deviceIdentifierType;
    private mgmark.M_VerifyCodeCommand__phone phone;
    private mgmark.M_VerifyCodeCommand__regionCode regionCode;
    private mgmark.M_VerifyCodeCommand__verificationCode verificationCode;

    public void setDeviceIdentifier(mgmark.M_VerifyCodeCommand__deviceIdentifier deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setDeviceIdentifierType(mgmark.M_VerifyCodeCommand__deviceIdentifierType deviceIdentifierType) {
        this.deviceIdentifierType = deviceIdentifierType;
    }

    public void setPhone(mgmark.M_VerifyCodeCommand__phone phone) {
        this.phone = phone;
    }

    public void setRegionCode(mgmark.M_VerifyCodeCommand__regionCode regionCode) {
        this.regionCode = regionCode;
    }

    public void setVerificationCode(mgmark.M_VerifyCodeCommand__verificationCode verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
