package com.taltevo.rest.launchpad;

import com.taltevo.util.StringHelper;

/**
 * Tab configuration made of a title plus request and requestParam strings; getters only.
 */
public class MasonryTabConfigDTO {

    private String request;
    private String requestParam;
    private String title;

    public String getRequest() {
        return request;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
