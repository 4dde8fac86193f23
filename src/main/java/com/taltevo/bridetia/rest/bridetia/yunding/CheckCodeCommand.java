package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.util.StringHelper;

/**
 * Pairs an authId with the checkCode to verify; both may be null if unset.
 */
public class CheckCodeCommand {

    private Long authId;
    private String checkCode;

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
