package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.io.Serializable;

/**
 * Serializable because it sits inside OrganizationDTO.jobPositionDTOS, and OrganizationDTO is
 * Serializable. Any field added here must be serializable as well.
 */
public class JobPositionDTO implements Serializable {

    private Long departmentId;
    private String departmentName;
    private Long id;
    private String name;
    /**
     * A Byte, not a boolean. No values are defined here, and null means unset.
     */
    private Byte selectedFlag;

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Byte getSelectedFlag() {
        return selectedFlag;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedFlag(Byte selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
