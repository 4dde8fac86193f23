package com.taltevo.rest.community;

import com.taltevo.rest.acl.ProjectDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * getDtos returns the held ProjectDTO list itself, or null if it was never filled.
 */
public class ListCommunitiesByOrgIdAndAppIdResponse {

    private List<ProjectDTO> dtos;

    public List<ProjectDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
