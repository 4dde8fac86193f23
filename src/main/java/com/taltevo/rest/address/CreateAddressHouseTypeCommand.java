/*
 * Holds the input for creating a house type: a name and a Byte tag, plus the community,
 * organization and namespace ids it belongs to. It offers plain accessors and does no validation
 * of its own.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * <ul>
 * <li>typeName: 房屋类型名称</li>
 * <li>typeTag: 房屋类型标签</li>
 * <li>organizationId: 公司id</li>
 * <li>namespaceId: 域空间</li>
 * </ul>
 */
public class CreateAddressHouseTypeCommand {
    /**
     * communityId is missing from the class Javadoc. Like every field here it has no constraint
     * annotation, so any value, null included, is accepted.
     */
    private Long communityId;
    private Integer namespaceId;
    private Long organizationId;
    private String typeName;
    private Byte typeTag;

    public Long getCommunityId() {
        return communityId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getTypeName() {
        return typeName;
    }

    public Byte getTypeTag() {
        return typeTag;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
    
    public void setTypeTag(Byte typeTag) {
        this.typeTag = typeTag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
