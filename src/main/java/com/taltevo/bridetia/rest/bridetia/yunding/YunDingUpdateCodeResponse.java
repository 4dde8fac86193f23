package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.util.StringHelper;

/**
 * status is a boxed Byte whose values are not defined here; it may be null.
 */
public class YunDingUpdateCodeResponse {

    private String errorMsg;
    private Byte status;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
