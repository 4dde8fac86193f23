package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

public class EntryCheckIsLeaseIssuerRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
