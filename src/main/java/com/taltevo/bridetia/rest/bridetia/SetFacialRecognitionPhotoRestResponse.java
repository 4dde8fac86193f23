package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope pairing the shared base fields with a SetFacialRecognitionPhotoResponse. The response
 * field is null until it is set.
 */
public class SetFacialRecognitionPhotoRestResponse extends RestResponseBase {

    private SetFacialRecognitionPhotoResponse response;

    public SetFacialRecognitionPhotoResponse getResponse() {
        return response;
    }

    public void setResponse(SetFacialRecognitionPhotoResponse response) {
        this.response = response;
    }
}
