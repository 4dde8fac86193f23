package com.taltevo.rest.smartcard.dto;

import com.taltevo.util.StringHelper;

/**
 * Holds a title and a router URL, both read-only through getters here.
 */
public class SmartCardNewDTO {

    private String title;
    private String routerUrl;

    public String getTitle() {
        return title;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
