package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.JobPositionDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.Objects;

/**
 * 职务选择列表项：type 1 部门，type 2 职务
 */
public class OAContactsJobPositionSelectItem {

    private int type;
    private int selectedStatus;
    /** 部门所在层级：0 根部门本身，1 根部门下级，2 更下级 */
    private int departmentJobPositionType;
    private OrganizationDTO organizationDTO;
    private JobPositionDTO jobPositionDTO;

    public OAContactsJobPositionSelectItem(OrganizationDTO organizationDTO) {
        this.type = 1;
        this.organizationDTO = organizationDTO;
    }

    public OAContactsJobPositionSelectItem(JobPositionDTO jobPositionDTO) {
        this.type = 2;
        this.jobPositionDTO = jobPositionDTO;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public void setDepartmentJobPositionType(int departmentJobPositionType) {
        this.departmentJobPositionType = departmentJobPositionType;
    }

    public OrganizationDTO getOrganizationDTO() {
        return organizationDTO;
    }

    public JobPositionDTO getJobPositionDTO() {
        return jobPositionDTO;
    }

    /** The same job position (or department row), whatever its select status. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OAContactsJobPositionSelectItem)) return false;
        OAContactsJobPositionSelectItem that = (OAContactsJobPositionSelectItem) o;
        // If either item holds a job position, both must, and only the position ids are compared.
        // Row type and department are ignored, so a department row never equals a position row.
        if (jobPositionDTO != null || that.jobPositionDTO != null) {
            return jobPositionDTO != null && that.jobPositionDTO != null
                    && Objects.equals(jobPositionDTO.getId(), that.jobPositionDTO.getId());
        }
        // With no position on either side, department ids decide. Two items with no DTO at all are
        // equal only when they are the same instance.
        return organizationDTO != null && that.organizationDTO != null
                && Objects.equals(organizationDTO.getId(), that.organizationDTO.getId());
    }

    @Override
    public int hashCode() {
        // The hash uses the same field as equals, so equal items hash alike. A missing DTO or a
        // null id hashes to 0.
        return jobPositionDTO != null ? Objects.hashCode(jobPositionDTO.getId())
                : organizationDTO == null ? 0 : Objects.hashCode(organizationDTO.getId());
    }
}
