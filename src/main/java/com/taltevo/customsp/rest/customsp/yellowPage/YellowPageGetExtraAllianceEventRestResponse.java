package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.rest.RestResponseBase;

public class YellowPageGetExtraAllianceEventRestResponse extends RestResponseBase {

    private mgmark.M_YellowPageGetExtraAllianceEventRestResponse___response response;

    public mgmark.M_YellowPageGetExtraAllianceEventRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_YellowPageGetExtraAllianceEventRestResponse___response response) {
        this.response = response;
    }
}
