/*
 * Carries an admin request to update the default attachment configuration for one owner and
 * resource type. ownerType and ownerId select the owner, resourceTypeId selects the type, and
 * attachments holds the AttachmentConfigDTO entries. toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

public class UpdateDefaultAttachmentRuleAdminCommand {
    @NotNull
    private String ownerType;
    @NotNull
    private Long ownerId;
    @NotNull
    private Long resourceTypeId;
    private String resourceType;

    /**
     * Names AttachmentConfigDTO as the element class, which erasure hides from the List field at
     * run time.
     */
    @ItemType(AttachmentConfigDTO.class)
    private List<AttachmentConfigDTO> attachments;

    public List<AttachmentConfigDTO> getAttachments() {
        return attachments;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public void setAttachments(List<AttachmentConfigDTO> attachments) {
        this.attachments = attachments;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
