package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope pairing the shared base fields with a ListFacialRecognitionKeyByUserResponse. The
 * response field is null until it is set.
 */
public class ListFacialRecognitionKeyByUserRestResponse extends RestResponseBase {

    private ListFacialRecognitionKeyByUserResponse response;

    public ListFacialRecognitionKeyByUserResponse getResponse() {
        return response;
    }

    public void setResponse(ListFacialRecognitionKeyByUserResponse response) {
        this.response = response;
    }
}
