package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class SyncUserCardResponse {

    private mgmark.M_SyncUserCardResponse__errorCode errorCode;
    private mgmark.M_SyncUserCardResponse__errorMsg errorMsg;

    public mgmark.M_SyncUserCardResponse__errorCode getErrorCode() {
        return errorCode;
    }

    public mgmark.M_SyncUserCardResponse__errorMsg getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
