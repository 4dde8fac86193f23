package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.GetPictureCodeNewResponse;

/**
 * response can be assigned through setResponse as well as read from JSON.
 */
public class GetPictureCodeRestResponse extends RestResponseBase {

    private GetPictureCodeNewResponse response;

    public GetPictureCodeNewResponse getResponse() {
        return response;
    }

    public void setResponse(GetPictureCodeNewResponse response) {
        this.response = response;
    }
}
