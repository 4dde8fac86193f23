package com.taltevo.rest.service_agreement;

import com.taltevo.util.StringHelper;

/**
 * Carries one protocolUrl string, readable but not set within this class.
 */
public class GetProtocolUrlResponse {

    private String protocolUrl;

    public String getProtocolUrl() {
        return protocolUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
