package com.taltevo.rest;

public class LongRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
