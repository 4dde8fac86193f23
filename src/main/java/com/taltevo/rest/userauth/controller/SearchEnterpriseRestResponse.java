package com.taltevo.rest.userauth.controller;

import com.taltevo.rest.RestResponseBase;

public class SearchEnterpriseRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
