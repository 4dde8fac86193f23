package com.taltevo.rest.acl;

import com.taltevo.util.StringHelper;

/**
 * projectName has a getter but no setter, so code can set only projectId.
 */
public class ProjectDTO {

    private Long projectId;
    private String projectName;

    public Long getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
