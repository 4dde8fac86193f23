package com.taltevo.rest.userauth.controller;

import com.taltevo.rest.RestResponseBase;

/**
 * There is no setter, so response is filled only by reflective JSON reading such as Gson's.
 */
public class SearchEnterpriseRestResponse extends RestResponseBase {

    private SearchEnterpriseResponse response;

    public SearchEnterpriseResponse getResponse() {
        return response;
    }
}
