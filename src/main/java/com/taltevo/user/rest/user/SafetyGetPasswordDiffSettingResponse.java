package com.taltevo.user.rest.user;

import com.taltevo.util.StringHelper;

public class SafetyGetPasswordDiffSettingResponse {

    private String passwordNoticeMsg;
    private String passwordRegex;

    public String getPasswordNoticeMsg() {
        return passwordNoticeMsg;
    }

    public String getPasswordRegex() {
        return passwordRegex;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
