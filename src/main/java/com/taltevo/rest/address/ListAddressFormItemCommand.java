/*
 * Carries the filter values for one request: community, building, organization and namespace ids,
 * a format tag, a needQueryByData flag and a module id. It has the same fields as
 * ListAddressRoomFunctionCommand; every member is a plain getter or setter, and toString uses
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class ListAddressFormItemCommand {

    private Long communityId;
    private Long buildingId;
    private Byte formatTag;
    private Long organizationId;
    /**
     * Integer, while the other ids are Long.
     */
    private Integer namespaceId;
    /**
     * A Byte wrapper, so null stays apart from 0; the class gives it no default and no range
     * check.
     */
    private Byte needQueryByData;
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

    public Byte getNeedQueryByData() {
        return needQueryByData;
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

    public void setNeedQueryByData(Byte needQueryByData) {
        this.needQueryByData = needQueryByData;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
