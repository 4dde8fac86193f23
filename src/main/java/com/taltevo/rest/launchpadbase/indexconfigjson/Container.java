package com.taltevo.rest.launchpadbase.indexconfigjson;

import com.taltevo.util.StringHelper;

public class Container {

    private Long layoutId;
    private String layoutName;
    /**
     * layoutType is a Byte code, limited to -128..127; null when never filled.
     */
    private Byte layoutType;

    public Long getLayoutId() {
        return layoutId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public Byte getLayoutType() {
        return layoutType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
