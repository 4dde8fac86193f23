package com.taltevo.rest.servicehotline;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope around GetHotlineSubjectResponse, exposed by its getter only.
 */
public class GetHotlineSubjectRestResponse extends RestResponseBase {

    private GetHotlineSubjectResponse response;

    public GetHotlineSubjectResponse getResponse() {
        return response;
    }
}
