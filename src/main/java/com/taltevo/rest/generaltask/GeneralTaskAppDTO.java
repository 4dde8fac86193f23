package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

public class GeneralTaskAppDTO {

    private String name;
    /**
     * Same key as GeneralTaskServiceTypeDTO.originAppId, which links an app to its service type
     * names.
     */
    private Long originAppId;

    public String getName() {
        return name;
    }

    public Long getOriginAppId() {
        return originAppId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginAppId(Long originAppId) {
        this.originAppId = originAppId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
