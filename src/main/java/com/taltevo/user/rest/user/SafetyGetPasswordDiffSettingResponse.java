package com.taltevo.user.rest.user;

import com.taltevo.util.StringHelper;

public class SafetyGetPasswordDiffSettingResponse {

    private String passwordNoticeMsg;
    private String passwordRegex;
    /**
     * diffCharsNum is a boxed Integer that is null when absent, so unboxing it without a check
     * throws NullPointerException.
     */
    private Integer diffCharsNum;
    private Byte status;

    public String getPasswordNoticeMsg() {
        return passwordNoticeMsg;
    }

    public String getPasswordRegex() {
        return passwordRegex;
    }

    public Integer getDiffCharsNum() {
        return diffCharsNum;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
