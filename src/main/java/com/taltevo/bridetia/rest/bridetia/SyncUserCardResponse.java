package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class SyncUserCardResponse {

    /**
     * Both fields are boxed and have no setters here, so either may be null.
     */
    private Integer errorCode;
    private String errorMsg;

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
