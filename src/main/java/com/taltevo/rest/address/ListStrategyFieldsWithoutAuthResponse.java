/*
 * Shares the scope ids and permission flag of ListStrategyFieldsResponse but carries only the
 * filter field groups of InvestmentStrategyFieldGroupDTO plus a list of
 * InvestmentStrategyVarFieldGroupDTO, with no penetration or price groups. Values are stored and
 * returned unchanged, lists by reference, and toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListStrategyFieldsWithoutAuthResponse {
    private Long communityId;
    /**
	 * Byte	编辑权限
	 */
    private Byte isManagementAuth;
    private String moduleName;
    private Integer namespaceId;
    /**
	 * Long	项目id
	 */
    private Long organizationId;
    /**
	 * List<InvestmentStrategyFieldGroupDTO>	联动字段组数据
	 */
    private List<InvestmentStrategyFieldGroupDTO> strategyFilterFieldGroups;
    /**
	 * List<InvestmentStrategyVarFieldGroupDTO>	钩子字段组数据
	 */
    private List<InvestmentStrategyVarFieldGroupDTO> strategyVarFieldGroups;

    public Long getCommunityId() {
        return communityId;
    }

    /**
     * No allowed values for the permission flag are listed on this class; any Byte or null is
     * returned as set.
     */
    public Byte getIsManagementAuth() {
        return isManagementAuth;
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

    public List<InvestmentStrategyFieldGroupDTO> getStrategyFilterFieldGroups() {
        return strategyFilterFieldGroups;
    }

    /**
     * Its element type differs from the filter groups, so the two lists cannot be swapped without
     * a compile error.
     */
    public List<InvestmentStrategyVarFieldGroupDTO> getStrategyVarFieldGroups() {
        return strategyVarFieldGroups;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setIsManagementAuth(Byte isManagementAuth) {
        this.isManagementAuth = isManagementAuth;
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

    public void setStrategyFilterFieldGroups(List<InvestmentStrategyFieldGroupDTO> strategyFilterFieldGroups) {
        this.strategyFilterFieldGroups = strategyFilterFieldGroups;
    }

    /**
     * Keeps the caller's list, so edits made to it afterwards show through
     * getStrategyVarFieldGroups.
     */
    public void setStrategyVarFieldGroups(List<InvestmentStrategyVarFieldGroupDTO> strategyVarFieldGroups) {
        this.strategyVarFieldGroups = strategyVarFieldGroups;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
