package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

public class BriefLeaseProjectDTO {

    /**
     * projectId has a getter but no setter, so only projectName can be changed through this class.
     */
    private Long projectId;
    private String projectName;

    public Long getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
