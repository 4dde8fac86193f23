package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

public class DepartmentJobPositionDTO {

    private Long departmentId;
    private String jobPositionName;

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getJobPositionName() {
        return jobPositionName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
