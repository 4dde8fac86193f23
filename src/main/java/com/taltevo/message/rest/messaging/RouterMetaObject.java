package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

/**
 * No setter or constructor assigns router or url, so both read as null on a new instance.
 */
public class RouterMetaObject {

    private String router;
    private String url;

    public String getRouter() {
        return router;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
