package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Reply envelope for appDoorOpenStatic, holding an AppDoorOpenStaticResponse in response.
 */
public class AppDoorOpenStaticRestResponse extends RestResponseBase {

    private AppDoorOpenStaticResponse response;

    public AppDoorOpenStaticResponse getResponse() {
        return response;
    }

    public void setResponse(AppDoorOpenStaticResponse response) {
        this.response = response;
    }
}
