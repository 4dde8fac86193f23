/*
 * Carries the identifying values of a request for strategy fields: app id, community, module name,
 * namespace, project and type id. Getters and setters only pass values through, with no validation
 * or defaults, and toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class ListStrategyFieldsCommand {
	/**
	 * Long	业务取值metaObbject中的ID
	 */
    private Long appId;
    private Long communityId;
    /**
     * Free text that no code here compares or checks; null and the empty string are stored as
     * given.
     */
    private String moduleName;
    private Integer namespaceId;
    /**
     * Nullable like every field here; a request built without it keeps null, not 0.
     */
    private Long organizationId;
    /**
	 * Long	项目类型id
	 */
    private Long typeId;

    public Long getAppId() {
        return appId;
    }

    public Long getCommunityId() {
        return communityId;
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

    public Long getTypeId() {
        return typeId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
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

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
