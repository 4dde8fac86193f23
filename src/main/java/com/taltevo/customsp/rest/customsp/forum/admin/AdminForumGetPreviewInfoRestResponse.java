package com.taltevo.customsp.rest.customsp.forum.admin;

import com.taltevo.customsp.rest.forum.GetPreviewInfoResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The admin preview uses GetPreviewInfoResponse, which is distinct from the activity
 * GetPreviewInfoByPostIdResponse.
 */
public class AdminForumGetPreviewInfoRestResponse extends RestResponseBase {

    private GetPreviewInfoResponse response;

    public GetPreviewInfoResponse getResponse() {
        return response;
    }

    public void setResponse(GetPreviewInfoResponse response) {
        this.response = response;
    }
}
