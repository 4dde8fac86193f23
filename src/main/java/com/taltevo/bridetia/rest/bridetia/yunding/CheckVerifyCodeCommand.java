package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.util.StringHelper;

/**
 * Holds the single code to verify; it may be null if unset.
 */
public class CheckVerifyCodeCommand {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
