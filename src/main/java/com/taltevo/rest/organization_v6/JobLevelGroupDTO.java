package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.util.List;

public class JobLevelGroupDTO {

    private List<JobLevelDTO> jobLevels;

    public List<JobLevelDTO> getJobLevels() {
        return jobLevels;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
