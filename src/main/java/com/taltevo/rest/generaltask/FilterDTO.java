package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FilterDTO {

    /**
     * Entries in apps and serviceTypes share the originAppId key, so they can be matched on it.
     */
    private List<GeneralTaskAppDTO> apps;
    private List<GeneralTaskServiceTypeDTO> serviceTypes;

    public List<GeneralTaskAppDTO> getApps() {
        return apps;
    }

    public List<GeneralTaskServiceTypeDTO> getServiceTypes() {
        return serviceTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
