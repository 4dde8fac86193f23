package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class SignupCommand {
    private String token;
    /**
     * Integer here, while SetPasswordCommand takes regionCode as a String, so values do not carry
     * across without conversion.
     */
    private Integer regionCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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
