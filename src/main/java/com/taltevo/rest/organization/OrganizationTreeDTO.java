package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

import java.util.List;

public class OrganizationTreeDTO {

    private Long directlyEnterpriseId;
    private String groupType;
    private Long organizationId;
    private String organizationName;
    private Long parentId;
    private String path;
    /**
     * Child nodes of the same type. The field has no initializer, so a leaf may hold null rather
     * than an empty list, and recursive walks must check for it.
     */
    private List<OrganizationTreeDTO> trees;

    public Long getDirectlyEnterpriseId() {
        return directlyEnterpriseId;
    }

    public String getGroupType() {
        return groupType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getPath() {
        return path;
    }

    public List<OrganizationTreeDTO> getTrees() {
        return trees;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
