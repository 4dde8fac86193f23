package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

public class SafetyGetDoubleCheckSettingRestResponse extends RestResponseBase {

    private mgmark.M_SafetyGetDoubleCheckSettingRestResponse___response response;

    public mgmark.M_SafetyGetDoubleCheckSettingRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_SafetyGetDoubleCheckSettingRestResponse___response response) {
        this.response = response;
    }
}
