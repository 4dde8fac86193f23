package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Three free-form strings set only through setters; no format or presence check is made here.
 */
public class AppServiceAccessCommand {

    private String appKey;
    private String type;
    private String uri;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
