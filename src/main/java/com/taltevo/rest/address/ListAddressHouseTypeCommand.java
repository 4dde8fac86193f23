/*
 * Carries community, building, organization and namespace ids with a format tag and a module id;
 * it matches ListAddressFormItemCommand without the needQueryByData flag. Members are plain
 * getters and setters, and toString uses StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class ListAddressHouseTypeCommand {

    private Long communityId;
    private Long buildingId;
    /**
     * Byte wrapper with no default, so an unset tag reads as null rather than 0.
     */
    private Byte formatTag;
    private Long organizationId;
    /**
     * Integer, while the other ids are Long.
     */
    private Integer namespaceId;
    private Long moduleId;

    public Long getBuildingId() {
        return buildingId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getFormatTag() {
        return formatTag;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setFormatTag(Byte formatTag) {
        this.formatTag = formatTag;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
