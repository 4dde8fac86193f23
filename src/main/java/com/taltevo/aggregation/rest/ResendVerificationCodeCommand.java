package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class ResendVerificationCodeCommand {

    private mgmark.M_ResendVerificationCodeCommand__regionCode regionCode;
    private mgmark.M_ResendVerificationCodeCommand__signupToken signupToken;

    public void setRegionCode(mgmark.M_ResendVerificationCodeCommand__regionCode regionCode) {
        this.regionCode = regionCode;
    }

    public void setSignupToken(mgmark.M_ResendVerificationCodeCommand__signupToken signupToken) {
        this.signupToken = signupToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
