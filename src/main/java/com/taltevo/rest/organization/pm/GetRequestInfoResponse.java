package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

public class GetRequestInfoResponse {

    private Long formValueId;
    /**
     * status is a raw nullable Byte; no enum for its values is tied to it here.
     */
    private Byte status;
    private String text;

    public Long getFormValueId() {
        return formValueId;
    }

    public Byte getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
