package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only; declareFlag is a boxed Byte, so an absent value reads as null.
 */
public class ThirdPartActionData {

    private Byte declareFlag;
    private String url;

    public Byte getDeclareFlag() {
        return declareFlag;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
