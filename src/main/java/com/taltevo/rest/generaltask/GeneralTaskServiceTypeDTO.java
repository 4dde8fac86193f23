package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

public class GeneralTaskServiceTypeDTO {

    private Long originAppId;
    private String serviceTypeNames;

    public Long getOriginAppId() {
        return originAppId;
    }

    public String getServiceTypeNames() {
        return serviceTypeNames;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
