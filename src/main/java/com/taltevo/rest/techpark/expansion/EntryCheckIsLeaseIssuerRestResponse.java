package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

public class EntryCheckIsLeaseIssuerRestResponse extends RestResponseBase {

    /**
     * There is no setter in this class, so response may be null.
     */
    private EntryCheckIsLeaseIssuerResponse response;

    public EntryCheckIsLeaseIssuerResponse getResponse() {
        return response;
    }
}
