package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class GetPhotoAuditConfigRestResponse extends RestResponseBase {

    private mgmark.M_GetPhotoAuditConfigRestResponse___response response;

    public mgmark.M_GetPhotoAuditConfigRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_GetPhotoAuditConfigRestResponse___response response) {
        this.response = response;
    }
}
