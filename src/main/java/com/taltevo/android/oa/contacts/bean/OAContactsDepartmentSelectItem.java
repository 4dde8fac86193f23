package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;
import java.util.Objects;

/**
 * 部门选择列表项：type 0 部门，1 我的部门入口，2 名称搜索结果
 */
public class OAContactsDepartmentSelectItem {

    /**
     * type and selectedStatus stay 0, an ordinary unselected department, until set.
     */
    private int type;
    private int selectedStatus;
    private OrganizationDTO organizationDTO;
    private List<OrganizationDTO> myDepartmentList;

    /**
     * Builds an ordinary department row; type stays 0 until setType is called.
     */
    public OAContactsDepartmentSelectItem(OrganizationDTO organizationDTO) {
        this.organizationDTO = organizationDTO;
    }

    /**
     * Builds the "my department" entry; organizationDTO stays null.
     */
    public OAContactsDepartmentSelectItem(List<OrganizationDTO> myDepartmentList) {
        this.type = 1;
        this.myDepartmentList = myDepartmentList;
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

    public OrganizationDTO getOrganizationDTO() {
        return organizationDTO;
    }

    public List<OrganizationDTO> getMyDepartmentList() {
        return myDepartmentList;
    }

    /** The same department, whatever its select status. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OAContactsDepartmentSelectItem)) return false;
        OAContactsDepartmentSelectItem that = (OAContactsDepartmentSelectItem) o;
        // Matches by department id only. Items without an organization, such as the "my
        // department" entry, equal only themselves. Two departments whose ids are both null count
        // as equal.
        return organizationDTO != null && that.organizationDTO != null
                && Objects.equals(organizationDTO.getId(), that.organizationDTO.getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: items without an organization hash to 0.
        return organizationDTO == null ? 0 : Objects.hashCode(organizationDTO.getId());
    }
}
