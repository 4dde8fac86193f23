/*
 * Returns strategy field data for one project scope: the community, module, namespace and project
 * ids also found in ListStrategyFieldsCommand, an edit-permission flag, and three separate lists
 * of InvestmentStrategyFieldGroupDTO. The class only stores values; getters return the stored
 * lists themselves and setters keep the caller's list objects, so two of the fields alias each
 * other if the same list is passed to both setters. toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListStrategyFieldsResponse {

    /**
     * Nullable like all fields here; a response built without it reports null, not 0.
     */
    private Long communityId;
    /**
	 * Byte	编辑权限（1：无编辑权限，2：有编辑权限）
	 */
    private Byte isManagementAuth;
    private String moduleName;
    private Integer namespaceId;
    /**
	 * Long	项目id
	 */
    private Long organizationId;
    /**
	 * List<InvestmentStrategyFieldGroupDTO>	穿透字段组数据
	 */
    private List<InvestmentStrategyFieldGroupDTO> strategyFieldGroups;
    /**
	 * List<InvestmentStrategyFieldGroupDTO>	联动字段组数据
	 */
    private List<InvestmentStrategyFieldGroupDTO> strategyFilterFieldGroups;
    /**
	 * List<InvestmentStrategyFieldGroupDTO>	价格字段组数据
	 */
    private List<InvestmentStrategyFieldGroupDTO> strategyPriceFieldGroups;

    public Long getCommunityId() {
        return communityId;
    }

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

    /**
     * The three list fields share one element type, so passing a list to the wrong setter compiles
     * without error; the setter name is the only thing telling them apart.
     */
    public List<InvestmentStrategyFieldGroupDTO> getStrategyFieldGroups() {
        return strategyFieldGroups;
    }

    public List<InvestmentStrategyFieldGroupDTO> getStrategyFilterFieldGroups() {
        return strategyFilterFieldGroups;
    }

    public List<InvestmentStrategyFieldGroupDTO> getStrategyPriceFieldGroups() {
        return strategyPriceFieldGroups;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    /**
     * Stores any Byte; the 1/2 meaning noted on the field is not enforced, so other values or null
     * pass through.
     */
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

    public void setStrategyFieldGroups(List<InvestmentStrategyFieldGroupDTO> strategyFieldGroups) {
        this.strategyFieldGroups = strategyFieldGroups;
    }

    public void setStrategyFilterFieldGroups(List<InvestmentStrategyFieldGroupDTO> strategyFilterFieldGroups) {
        this.strategyFilterFieldGroups = strategyFilterFieldGroups;
    }

    public void setStrategyPriceFieldGroups(List<InvestmentStrategyFieldGroupDTO> strategyPriceFieldGroups) {
        this.strategyPriceFieldGroups = strategyPriceFieldGroups;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
