package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Carries only url. It can be read here, but this class never sets it.
 */
public class CreateSignupOrderV3Response {

    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
