package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.RemindFilterSettingResponse;

/**
 * The payload is a RemindFilterSettingResponse object from remind.response; it stays null until
 * set.
 */
public class RemindGetRemindFilterSettingRestResponse extends RestResponseBase {

    private RemindFilterSettingResponse response;

    public RemindFilterSettingResponse getResponse() {
        return response;
    }

    public void setResponse(RemindFilterSettingResponse response) {
        this.response = response;
    }
}
