package com.taltevo.rest.dingzhi.rongjiang;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so this command carries no values of its own.
 */
public class DingzhiRongjiangGetUserAuthInfoCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
