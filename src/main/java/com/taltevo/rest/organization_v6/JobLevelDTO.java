package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

/**
 * One level inside a group. jobLevelGroupId refers to JobLevelGroupDTO.id, and level may be null.
 */
public class JobLevelDTO {

    private Long jobLevelGroupId;
    private Integer level;
    private String name;

    public Long getJobLevelGroupId() {
        return jobLevelGroupId;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
