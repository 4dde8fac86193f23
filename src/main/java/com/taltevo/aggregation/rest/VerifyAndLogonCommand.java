package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class VerifyAndLogonCommand {

    private mgmark.M_VerifyAndLogonCommand__deviceIdentifier deviceIdentifier;
    private mgmark.M_VerifyAndLogonCommand__deviceIdentifierType deviceIdentifierType;
    private mgmark.M_VerifyAndLogonCommand__initialPassword initialPassword;
    private mgmark.M_VerifyAndLogonCommand__pusherIdentify pusherIdentify;
    private mgmark.M_VerifyAndLogonCommand__regionCode regionCode;
    private mgmark.M_VerifyAndLogonCommand__signupToken signupToken;
    private mgmark.M_VerifyAndLogonCommand__verificationCode verificationCode;

    public void setDeviceIdentifier(mgmark.M_VerifyAndLogonCommand__deviceIdentifier deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setDeviceIdentifierType(mgmark.M_VerifyAndLogonCommand__deviceIdentifierType deviceIdentifierType) {
        this.deviceIdentifierType = deviceIdentifierType;
    }

    public void setInitialPassword(mgmark.M_VerifyAndLogonCommand__initialPassword initialPassword) {
        this.initialPassword = initialPassword;
    }

    public void setPusherIdentify(mgmark.M_VerifyAndLogonCommand__pusherIdentify pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }

    public void setRegionCode(mgmark.M_VerifyAndLogonCommand__regionCode regionCode) {
        this.regionCode = regionCode;
    }

    public void setSignupToken(mgmark.M_VerifyAndLogonCommand__signupToken signupToken) {
        this.signupToken = signupToken;
    }

    public void setVerificationCode(mgmark.M_VerifyAndLogonCommand__verificationCode verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
