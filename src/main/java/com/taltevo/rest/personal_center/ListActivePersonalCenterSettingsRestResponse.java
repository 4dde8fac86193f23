package com.taltevo.rest.personal_center;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListActivePersonalCenterSettingsResponse, which declares no fields.
 */
public class ListActivePersonalCenterSettingsRestResponse extends RestResponseBase {

    private ListActivePersonalCenterSettingsResponse response;

    public ListActivePersonalCenterSettingsResponse getResponse() {
        return response;
    }
}
