/*
 * Request to import owners for an organization within a community. communityId and organizationId
 * are @NotNull, so bean validation rejects the command without them. namespaceId, ownerId and
 * ownerType are optional, and the class has no toString override.
 */
package com.taltevo.rest.organization.pm;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>communityId: 社区id</li>
 * <li>namespaceId: 域空间id</li>
 * <li>organizationId: 当前公司id</li>
 * <li>ownerId: 项目id</li>
 * <li>ownerType: 当前所属类型</li>
 * </ul>
 */
public class ImportOrganizationsOwnersCommand {
    @NotNull
    private Long communityId;
    private Integer namespaceId;
    @NotNull
    private Long organizationId;
    /**
     * ownerId and ownerType are optional and unchecked, so either can arrive without the other.
     */
    private Long ownerId;
    private String ownerType;

    public Long getCommunityId() {
        return communityId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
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

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }
}
