package com.taltevo.rest.salary;

import com.taltevo.rest.RestResponseBase;

public class ListUserPayslipsRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
