package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

public class News {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
