package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListFacialRecognitionPhotoByUserRestResponse extends RestResponseBase {

    private mgmark.M_ListFacialRecognitionPhotoByUserRestResponse___response response;

    public mgmark.M_ListFacialRecognitionPhotoByUserRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListFacialRecognitionPhotoByUserRestResponse___response response) {
        this.response = response;
    }
}
