package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class GetFaceRecRecordRestResponse extends RestResponseBase {

    private mgmark.M_GetFaceRecRecordRestResponse___response response;

    public mgmark.M_GetFaceRecRecordRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_GetFaceRecRecordRestResponse___response response) {
        this.response = response;
    }
}
