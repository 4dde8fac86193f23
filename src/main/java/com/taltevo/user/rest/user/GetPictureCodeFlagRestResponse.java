package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.GetPictureCodeFlagResponse;

/**
 * response can be assigned through setResponse as well as read from JSON.
 */
public class GetPictureCodeFlagRestResponse extends RestResponseBase {

    private GetPictureCodeFlagResponse response;

    public GetPictureCodeFlagResponse getResponse() {
        return response;
    }

    public void setResponse(GetPictureCodeFlagResponse response) {
        this.response = response;
    }
}
