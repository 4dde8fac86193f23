/*
 * Carries the values for updating one house type: its id, a new name and tag, and the community,
 * namespace and project scope. It only stores values, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class UpdateAddressHouseTypeCommand {
    private Long communityId;
    /**
     * Nullable, and nothing here requires it, so an instance without an id can still be built.
     */
    private Long id;
    private Integer namespaceId;
    private Long organizationId;
    private String typeName;
    /**
     * Any Byte or null is accepted, because this class defines no allowed tag values.
     */
    private Byte typeTag;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getId() {
        return id;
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

    public void setId(Long id) {
        this.id = id;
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
