package com.taltevo.rest.dingzhi.rongjiang;

import com.taltevo.util.StringHelper;

/**
 * Getter-only. idCardNumber is a String, not a number, so its exact characters are kept.
 */
public class DingzhiRongjiangUserAuthDTO {

    private String idCardNumber;
    private String name;

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
