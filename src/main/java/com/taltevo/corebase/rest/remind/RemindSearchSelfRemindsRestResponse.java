package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.SearchSelfRemindsResponse;

/**
 * Payload is a SearchSelfRemindsResponse object; response stays null until set.
 */
public class RemindSearchSelfRemindsRestResponse extends RestResponseBase {

    private SearchSelfRemindsResponse response;

    public SearchSelfRemindsResponse getResponse() {
        return response;
    }

    public void setResponse(SearchSelfRemindsResponse response) {
        this.response = response;
    }
}
