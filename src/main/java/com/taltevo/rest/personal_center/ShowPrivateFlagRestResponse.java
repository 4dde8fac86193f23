package com.taltevo.rest.personal_center;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps a ShowPrivateSettingResponse in the common response envelope. The response has no setter.
 */
public class ShowPrivateFlagRestResponse extends RestResponseBase {

    private ShowPrivateSettingResponse response;

    public ShowPrivateSettingResponse getResponse() {
        return response;
    }
}
