package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class GeneralFormCheckboxDTO {

    private String description;
    private Long manageOrganizationId;
    private Integer maxNum;
    private Byte maxNumFlag;

    public String getDescription() {
        return description;
    }

    public Long getManageOrganizationId() {
        return manageOrganizationId;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public Byte getMaxNumFlag() {
        return maxNumFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
