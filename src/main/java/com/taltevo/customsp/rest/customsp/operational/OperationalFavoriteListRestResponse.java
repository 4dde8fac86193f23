package com.taltevo.customsp.rest.customsp.operational;

import com.taltevo.rest.RestResponseBase;

public class OperationalFavoriteListRestResponse extends RestResponseBase {

    private mgmark.M_OperationalFavoriteListRestResponse___response response;

    public mgmark.M_OperationalFavoriteListRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_OperationalFavoriteListRestResponse___response response) {
        this.response = response;
    }
}
