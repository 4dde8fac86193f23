/*
 * Sits at the top of a three-level nesting: it holds InvestmentStrategyFieldGroupDTO entries, each
 * of those holds InvestmentStrategyFieldDTO entries, and each of those holds
 * InvestmentStrategyFieldItemDTO entries. It adds a module name beside the same namespace,
 * organization, community and group scope that the lower levels also carry. Members are plain
 * getters and setters, and toString uses StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

public class InvestmentStrategyVarFieldGroupDTO {
    private Long communityId;
    private String moduleName;
    private String groupName;
    private Integer namespaceId;
    private Long organizationId;
    /**
     * Stored as given; the scope values above are not pushed down into the nested groups.
     */
    private List<InvestmentStrategyFieldGroupDTO> strategyFieldGroups;

    public Long getCommunityId() {
        return communityId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public List<InvestmentStrategyFieldGroupDTO> getStrategyFieldGroups() {
        return strategyFieldGroups;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setStrategyFieldGroups(List<InvestmentStrategyFieldGroupDTO> strategyFieldGroups) {
        this.strategyFieldGroups = strategyFieldGroups;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
