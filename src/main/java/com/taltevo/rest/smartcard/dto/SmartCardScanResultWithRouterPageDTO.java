package com.taltevo.rest.smartcard.dto;

import com.taltevo.util.StringHelper;

public class SmartCardScanResultWithRouterPageDTO {

    /**
     * This is the only field and it is read-only here; getRouterUrl returns null if it was never
     * set.
     */
    private String routerUrl;

    public String getRouterUrl() {
        return routerUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
