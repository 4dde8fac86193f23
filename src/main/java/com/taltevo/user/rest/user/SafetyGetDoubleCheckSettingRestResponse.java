package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * response can be assigned through setResponse as well as read from JSON.
 */
public class SafetyGetDoubleCheckSettingRestResponse extends RestResponseBase {

    private SafetyGetDoubleCheckSettingResponse response;

    public SafetyGetDoubleCheckSettingResponse getResponse() {
        return response;
    }

    public void setResponse(SafetyGetDoubleCheckSettingResponse response) {
        this.response = response;
    }
}
