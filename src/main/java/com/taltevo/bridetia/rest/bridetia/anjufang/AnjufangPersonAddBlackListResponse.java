package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

public class AnjufangPersonAddBlackListResponse {

    /**
     * code is a Byte, so only values from -128 to 127 can be held.
     */
    private Byte code;
    private String msg;

    public Byte getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
