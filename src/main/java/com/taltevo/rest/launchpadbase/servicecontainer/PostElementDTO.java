package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

public class PostElementDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
