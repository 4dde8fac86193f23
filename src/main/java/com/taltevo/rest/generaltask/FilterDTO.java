package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

public class FilterDTO {

    private String apps;
    private String serviceTypes;

    public String getApps() {
        return apps;
    }

    public String getServiceTypes() {
        return serviceTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
