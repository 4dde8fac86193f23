package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only; either URL may be null, and nothing checks that one is present.
 */
public class DownAppActionData {

    private String androidUrl;
    private String iosUrl;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
