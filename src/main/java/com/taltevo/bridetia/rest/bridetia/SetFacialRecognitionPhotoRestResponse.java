package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class SetFacialRecognitionPhotoRestResponse extends RestResponseBase {

    private mgmark.M_SetFacialRecognitionPhotoRestResponse___response response;

    public mgmark.M_SetFacialRecognitionPhotoRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_SetFacialRecognitionPhotoRestResponse___response response) {
        this.response = response;
    }
}
