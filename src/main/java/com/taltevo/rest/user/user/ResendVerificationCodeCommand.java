package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Request to resend a verification code for the signup named by signupToken. regionCode stays null
 * when not supplied.
 */
public class ResendVerificationCodeCommand {
    private String signupToken;
    private Integer regionCode;

    public String getSignupToken() {
        return signupToken;
    }

    public void setSignupToken(String signupToken) {
        this.signupToken = signupToken;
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
