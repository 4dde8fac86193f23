package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

/**
 * Pairs a job position with a department. It is the element type of
 * OrgMemberDetailDTO.jobPositions.
 */
public class DepartmentJobPositionDTO {

    /**
     * Unlike JobPositionDTO, there is no own id or selectedFlag here. jobPositionId and
     * departmentId are the only keys.
     */
    private Long jobPositionId;
    private String departmentName;

    private Long departmentId;
    private String jobPositionName;

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getJobPositionName() {
        return jobPositionName;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setJobPositionName(String jobPositionName) {
        this.jobPositionName = jobPositionName;
    }

    public Long getJobPositionId() {
        return jobPositionId;
    }

    public void setJobPositionId(Long jobPositionId) {
        this.jobPositionId = jobPositionId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
