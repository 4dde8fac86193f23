package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import com.taltevo.util.StringHelper;

/**
 * Read-only, with no setters. status is a boxed Byte and may be null; its values are not defined
 * here.
 */
public class InstanceResponse {

    private String appId;
    private String cardNo;
    private String passType;
    private Byte status;

    public String getAppId() {
        return appId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPassType() {
        return passType;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
