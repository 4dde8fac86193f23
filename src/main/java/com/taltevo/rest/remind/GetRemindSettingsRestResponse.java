package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class GetRemindSettingsRestResponse extends RestResponseBase {

    /**
     * This class has no setter, so nothing in it assigns response, which starts null.
     */
    private GetRemindSettingsResponse response;

    public GetRemindSettingsResponse getResponse() {
        return response;
    }
}
