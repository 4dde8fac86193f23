package com.taltevo.rest.user.user.app_bind_wx;

import com.taltevo.util.StringHelper;

/**
 * bindStatus is null until set. UserAppBindWechatType defines code 1 as BINDED.
 */
public class CheckUserWechatBindingDTO {

    private Byte bindStatus;

    public Byte getBindStatus() {
        return bindStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
