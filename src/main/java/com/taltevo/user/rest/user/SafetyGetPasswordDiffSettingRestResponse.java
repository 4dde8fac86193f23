package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

public class SafetyGetPasswordDiffSettingRestResponse extends RestResponseBase {

    private mgmark.M_SafetyGetPasswordDiffSettingRestResponse___response response;

    public mgmark.M_SafetyGetPasswordDiffSettingRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_SafetyGetPasswordDiffSettingRestResponse___response response) {
        this.response = response;
    }
}
