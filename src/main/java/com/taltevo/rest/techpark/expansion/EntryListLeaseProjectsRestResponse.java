package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

public class EntryListLeaseProjectsRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
