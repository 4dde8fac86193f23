package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

public class LinkElementDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
