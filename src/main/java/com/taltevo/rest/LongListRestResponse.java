package com.taltevo.rest;

import java.util.List;

/**
 * Payload is a list of ids. There is no setter, so only code that writes the field directly can
 * fill it.
 */
public class LongListRestResponse extends RestResponseBase {

    private List<Long> response;

    public List<Long> getResponse() {
        return response;
    }
}
