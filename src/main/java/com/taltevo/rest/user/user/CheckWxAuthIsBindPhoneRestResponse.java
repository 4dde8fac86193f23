package com.taltevo.rest.user.user;

import com.taltevo.rest.RestResponseBase;

public class CheckWxAuthIsBindPhoneRestResponse extends RestResponseBase {

    /**
     * bindType and uid here are separate from the same-named fields inside response. Nothing keeps
     * them equal.
     */
    private Byte bindType;
    private CheckWxAuthIsBindPhoneResponse response;
    private Long uid;

    public Byte getBindType() {
        return bindType;
    }

    public CheckWxAuthIsBindPhoneResponse getResponse() {
        return response;
    }

    public Long getUid() {
        return uid;
    }
}
