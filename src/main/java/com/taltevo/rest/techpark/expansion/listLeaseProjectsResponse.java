package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * This lowercase class name must match its file name listLeaseProjectsResponse.java.
 * EntryListLeaseProjectsRestResponse refers to it by this exact name.
 */
public class listLeaseProjectsResponse {

    private Long nextPageAnchor;
    private List<LeaseProjectDTO> projects;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<LeaseProjectDTO> getProjects() {
        return projects;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
