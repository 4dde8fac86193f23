package com.taltevo.rest.launchpadbase.indexconfigjson;

import com.taltevo.util.StringHelper;

public class Container {

    private Byte layoutType;

    public Byte getLayoutType() {
        return layoutType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
