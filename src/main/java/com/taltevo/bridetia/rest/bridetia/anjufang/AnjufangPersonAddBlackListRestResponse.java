package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.rest.RestResponseBase;

public class AnjufangPersonAddBlackListRestResponse extends RestResponseBase {

    private mgmark.M_AnjufangPersonAddBlackListRestResponse___response response;

    public mgmark.M_AnjufangPersonAddBlackListRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_AnjufangPersonAddBlackListRestResponse___response response) {
        this.response = response;
    }
}
