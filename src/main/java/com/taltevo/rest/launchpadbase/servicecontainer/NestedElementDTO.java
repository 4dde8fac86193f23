package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

public class NestedElementDTO {

    private String type;
    private String obj;

    public String getType() {
        return type;
    }

    public String getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
