/*
 * Request to delete one attachment of an owner-organization link. id, orgOwnerId and
 * organizationId are @NotNull, so bean validation rejects the command when any of them is missing;
 * namespaceId, ownerId and ownerType are optional context. No toString override exists, so logging
 * it prints the default Object form.
 */
package com.taltevo.rest.organization.pm;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>id: 附件id</li>
 * <li>namespaceId: 域空间id</li>
 * <li>orgOwnerId: 业主和企业关系id</li>
 * <li>organizationId: 当前公司id</li>
 * <li>ownerId: 当前楼栋id</li>
 * <li>ownerType: 社区对象类型</li>
 * </ul>
 */
public class DeleteOrganizationOwnerAttachmentCommand {
    @NotNull
    private Long id;
    private Integer namespaceId;
    @NotNull
    private Long orgOwnerId;
    @NotNull
    private Long organizationId;
    /**
     * ownerId and ownerType describe the scope together, but nothing here requires both or neither
     * to be present.
     */
    private Long ownerId;
    private String ownerType;

    public Long getId() {
        return id;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrgOwnerId() {
        return orgOwnerId;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrgOwnerId(Long orgOwnerId) {
        this.orgOwnerId = orgOwnerId;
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
