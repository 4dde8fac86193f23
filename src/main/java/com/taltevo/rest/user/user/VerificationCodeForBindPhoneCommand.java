package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Request for a code to bind phone. regionCode stays null when the client omits it.
 */
public class VerificationCodeForBindPhoneCommand {
    private String phone;
    private Integer regionCode;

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
