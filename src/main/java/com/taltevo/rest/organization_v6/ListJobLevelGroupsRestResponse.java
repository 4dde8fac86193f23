package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Payload is a list of JobLevelGroupDTO, and each group carries JobLevelDTO entries.
 */
public class ListJobLevelGroupsRestResponse extends RestResponseBase {

    private List<JobLevelGroupDTO> response;

    public List<JobLevelGroupDTO> getResponse() {
        return response;
    }
}
