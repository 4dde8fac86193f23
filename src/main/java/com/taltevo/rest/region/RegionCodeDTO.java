package com.taltevo.rest.region;

import com.taltevo.util.StringHelper;

public class RegionCodeDTO {

    private Integer code;
    /**
     * No setter, so nothing in this class assigns regionCode; getRegionCode returns null.
     */
    private String regionCode;

    public Integer getCode() {
        return code;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
