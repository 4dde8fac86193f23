package com.taltevo.rest.salary;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope around ListUserPayslipsResponse; the field has no setter here.
 */
public class ListUserPayslipsRestResponse extends RestResponseBase {

    private ListUserPayslipsResponse response;

    public ListUserPayslipsResponse getResponse() {
        return response;
    }
}
