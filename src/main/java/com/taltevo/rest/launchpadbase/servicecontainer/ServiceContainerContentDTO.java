package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

public class ServiceContainerContentDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
