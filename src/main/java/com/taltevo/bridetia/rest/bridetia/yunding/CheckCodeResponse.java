package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.util.StringHelper;

/**
 * backCode is the only field stored in this reply.
 */
public class CheckCodeResponse {

    private String backCode;

    public String getBackCode() {
        return backCode;
    }

    public Byte getCode() {
        return null;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
