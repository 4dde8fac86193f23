package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class SmartCardHandlerItem {

    private String routerUrl;

    public String getRouterUrl() {
        return routerUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
