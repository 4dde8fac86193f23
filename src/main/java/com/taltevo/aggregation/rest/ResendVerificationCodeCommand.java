package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class ResendVerificationCodeCommand {

    /**
     * Boxed fields, null until set; getRegionCode can return null, so unboxing it needs a check.
     */
    private Integer regionCode;
    private String signupToken;

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public String getSignupToken() {
        return signupToken;
    }

    public void setSignupToken(String signupToken) {
        this.signupToken = signupToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
