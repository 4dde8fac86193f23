package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class EntryListAllLeaseProjectsRestResponse extends RestResponseBase {

    private List<BriefLeaseProjectDTO> response;

    /**
     * Returns the stored list itself, which may be null rather than empty.
     */
    public List<BriefLeaseProjectDTO> getResponse() {
        return response;
    }
}
