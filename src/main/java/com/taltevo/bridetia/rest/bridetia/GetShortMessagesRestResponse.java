package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for GetShortMessagesResponse; getResponse is null unless a payload is set.
 */
public class GetShortMessagesRestResponse extends RestResponseBase {

    private GetShortMessagesResponse response;

    public GetShortMessagesResponse getResponse() {
        return response;
    }

    public void setResponse(GetShortMessagesResponse response) {
        this.response = response;
    }
}
