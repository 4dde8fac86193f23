package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * response can be assigned through setResponse as well as read from JSON.
 */
public class SafetyGetPasswordDiffSettingRestResponse extends RestResponseBase {

    private SafetyGetPasswordDiffSettingResponse response;

    public SafetyGetPasswordDiffSettingResponse getResponse() {
        return response;
    }

    public void setResponse(SafetyGetPasswordDiffSettingResponse response) {
        this.response = response;
    }
}
