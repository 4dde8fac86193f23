/*
 * Wraps a SearchSelfRemindsResponse as the payload of a RestResponseBase reply, exposing it
 * through a plain getter and setter with no extra logic.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.SearchSelfRemindsResponse;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class SearchSelfRemindsRestResponse extends RestResponseBase {

    private SearchSelfRemindsResponse response;

    public SearchSelfRemindsResponse getResponse() {
        return response;
    }

    public void setResponse(SearchSelfRemindsResponse response) {
        this.response = response;
    }
}
