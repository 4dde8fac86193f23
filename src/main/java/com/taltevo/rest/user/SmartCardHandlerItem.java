package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Both fields are getter-only, and a new instance returns null for each.
 */
public class SmartCardHandlerItem {

    private String routerUrl;
    private String title;

    public String getRouterUrl() {
        return routerUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
