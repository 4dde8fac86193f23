package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Owns a list of JobLevelDTO entries. jobLevels stays null until assigned.
 */
public class JobLevelGroupDTO {

    private Long id;
    private String name;
    private List<JobLevelDTO> jobLevels;

    public List<JobLevelDTO> getJobLevels() {
        return jobLevels;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
