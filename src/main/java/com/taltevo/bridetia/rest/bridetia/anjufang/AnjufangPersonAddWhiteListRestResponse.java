package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.rest.RestResponseBase;

public class AnjufangPersonAddWhiteListRestResponse extends RestResponseBase {

    private mgmark.M_AnjufangPersonAddWhiteListRestResponse___response response;

    public mgmark.M_AnjufangPersonAddWhiteListRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_AnjufangPersonAddWhiteListRestResponse___response response) {
        this.response = response;
    }
}
