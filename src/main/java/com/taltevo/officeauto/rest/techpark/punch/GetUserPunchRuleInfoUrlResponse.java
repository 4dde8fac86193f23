package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Neither field is assigned here, so both getters return null on a new instance.
 */
public class GetUserPunchRuleInfoUrlResponse {

    private Byte goOutPunchFlag;
    private String url;

    public Byte getGoOutPunchFlag() {
        return goOutPunchFlag;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
