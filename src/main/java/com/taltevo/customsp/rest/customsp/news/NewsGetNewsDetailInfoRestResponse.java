package com.taltevo.customsp.rest.customsp.news;

import com.taltevo.customsp.rest.news.GetNewsDetailInfoResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetNewsDetailInfoResponse, and getResponse returns the stored reference, which is null
 * until set.
 */
public class NewsGetNewsDetailInfoRestResponse extends RestResponseBase {

    private GetNewsDetailInfoResponse response;

    public GetNewsDetailInfoResponse getResponse() {
        return response;
    }

    public void setResponse(GetNewsDetailInfoResponse response) {
        this.response = response;
    }
}
