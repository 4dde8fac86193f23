package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

/**
 * The payload type is the lowercase-named listLeaseProjectsResponse. A public class name must
 * match its file, so renaming it means renaming that file too.
 */
public class EntryListLeaseProjectsRestResponse extends RestResponseBase {

    private listLeaseProjectsResponse response;

    public listLeaseProjectsResponse getResponse() {
        return response;
    }
}
