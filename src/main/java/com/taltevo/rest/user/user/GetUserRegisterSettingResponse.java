package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

public class GetUserRegisterSettingResponse {

    private String passwordNoticeMsg;
    private String passwordRegex;
    /**
     * This response field is a Long, not a wrapped DTO as in the RestResponseBase subclasses.
     */
    private Long response;
    /**
     * Boxed flag, so a new instance returns null.
     */
    private Byte registNotAllowedFlag;

    public String getPasswordNoticeMsg() {
        return passwordNoticeMsg;
    }

    public String getPasswordRegex() {
        return passwordRegex;
    }

    public Long getResponse() {
        return response;
    }

    public Byte getRegistNotAllowedFlag() {
        return registNotAllowedFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
