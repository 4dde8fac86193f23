/*
 * Carries community, building, organization and namespace ids with a format tag; unlike
 * ListAddressFormItemCommand and ListAddressHouseTypeCommand it has no module id. Members are
 * plain getters and setters, and toString uses StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class ListAddressLivingStatusCommand {

    private Long communityId;
    private Long buildingId;
    /**
     * Byte wrapper with no default; null means never set.
     */
    private Byte formatTag;
    private Long organizationId;
    private Integer namespaceId;

    public Long getBuildingId() {
        return buildingId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getFormatTag() {
        return formatTag;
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
