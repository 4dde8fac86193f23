package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

public class EntryApplyEntryRestResponse extends RestResponseBase {

    /**
     * There is no setter here, so getResponse returns null until the field is assigned.
     */
    private ApplyEntryResponse response;

    public ApplyEntryResponse getResponse() {
        return response;
    }
}
