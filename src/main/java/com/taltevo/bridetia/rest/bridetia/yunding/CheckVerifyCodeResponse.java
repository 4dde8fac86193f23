package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.util.StringHelper;

/**
 * msg is the only field stored in this reply.
 */
public class CheckVerifyCodeResponse {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public Byte getCode() {
        return null;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
