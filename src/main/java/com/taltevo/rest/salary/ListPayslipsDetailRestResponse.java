package com.taltevo.rest.salary;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope whose payload is ListPayslipsDetailResponse, reached through getResponse.
 */
public class ListPayslipsDetailRestResponse extends RestResponseBase {

    private ListPayslipsDetailResponse response;

    public ListPayslipsDetailResponse getResponse() {
        return response;
    }
}
