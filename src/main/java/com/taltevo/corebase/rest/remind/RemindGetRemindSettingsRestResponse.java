package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.GetRemindSettingsResponse;

/**
 * The payload is a GetRemindSettingsResponse object from rest.remind; it stays null until set.
 */
public class RemindGetRemindSettingsRestResponse extends RestResponseBase {

    private GetRemindSettingsResponse response;

    public GetRemindSettingsResponse getResponse() {
        return response;
    }

    public void setResponse(GetRemindSettingsResponse response) {
        this.response = response;
    }
}
