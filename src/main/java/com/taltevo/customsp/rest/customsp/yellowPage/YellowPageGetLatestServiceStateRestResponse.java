package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.faq.GetLatestServiceStateResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The payload type lives in the yellowPage.faq package, unlike the sibling yellow page replies.
 */
public class YellowPageGetLatestServiceStateRestResponse extends RestResponseBase {

    private GetLatestServiceStateResponse response;

    public GetLatestServiceStateResponse getResponse() {
        return response;
    }

    public void setResponse(GetLatestServiceStateResponse response) {
        this.response = response;
    }
}
