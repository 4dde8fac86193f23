package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

public class BindPhoneCommand {

    private String phone;
    private Integer regionCode;

    public String getPhone() {
        return phone;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
