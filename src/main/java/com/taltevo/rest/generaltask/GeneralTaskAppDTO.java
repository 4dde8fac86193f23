package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

public class GeneralTaskAppDTO {

    private String name;
    private Long originAppId;

    public String getName() {
        return name;
    }

    public Long getOriginAppId() {
        return originAppId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
