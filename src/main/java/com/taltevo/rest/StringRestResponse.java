package com.taltevo.rest;

/**
 * Payload is a single string. There is no setter, as in the other typed responses.
 */
public class StringRestResponse extends RestResponseBase {

    private String response;

    public String getResponse() {
        return response;
    }
}
