package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListLocalCamerasRestResponse extends RestResponseBase {

    private mgmark.M_ListLocalCamerasRestResponse___response response;

    public mgmark.M_ListLocalCamerasRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListLocalCamerasRestResponse___response response) {
        this.response = response;
    }
}
