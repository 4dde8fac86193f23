package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope pairing the shared base fields with a ListFacialRecognitionPhotoByUserResponse. The
 * response field is null until it is set.
 */
public class ListFacialRecognitionPhotoByUserRestResponse extends RestResponseBase {

    private ListFacialRecognitionPhotoByUserResponse response;

    public ListFacialRecognitionPhotoByUserResponse getResponse() {
        return response;
    }

    public void setResponse(ListFacialRecognitionPhotoByUserResponse response) {
        this.response = response;
    }
}
