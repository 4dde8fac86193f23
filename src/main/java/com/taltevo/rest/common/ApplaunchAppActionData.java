package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only; download is a boxed Byte, so an absent value reads as null.
 */
public class ApplaunchAppActionData {

    private Byte download;
    private String pkg;

    public Byte getDownload() {
        return download;
    }

    public String getPkg() {
        return pkg;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
