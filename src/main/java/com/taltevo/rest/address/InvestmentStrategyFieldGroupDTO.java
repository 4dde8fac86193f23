/*
 * Bundles a list of InvestmentStrategyFieldDTO under one group name with its namespace,
 * organization and community, and is itself listed inside InvestmentStrategyVarFieldGroupDTO; all
 * members are plain getters and setters, and toString uses StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

public class InvestmentStrategyFieldGroupDTO {

    private Long communityId;
    private String groupName;
    private Integer namespaceId;
    private Long organizationId;
    /**
     * The scope ids and group name are not copied into or checked against the nested fields, so
     * each field keeps its own values.
     */
    private List<InvestmentStrategyFieldDTO> strategyFields;

    public Long getCommunityId() {
        return communityId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public List<InvestmentStrategyFieldDTO> getStrategyFields() {
        return strategyFields;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setStrategyFields(List<InvestmentStrategyFieldDTO> strategyFields) {
        this.strategyFields = strategyFields;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
