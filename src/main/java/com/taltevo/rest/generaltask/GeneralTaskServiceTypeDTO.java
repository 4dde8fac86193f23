package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GeneralTaskServiceTypeDTO {

    private Long originAppId;
    /**
     * Names are grouped per originAppId. Both fields are getter-only here.
     */
    private List<String> serviceTypeNames;

    public Long getOriginAppId() {
        return originAppId;
    }

    public List<String> getServiceTypeNames() {
        return serviceTypeNames;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
