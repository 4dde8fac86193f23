package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Write-only request: fields are set through setters and read back here only through the JSON from
 * toString.
 */
public class AddRequestCommand {

    private String request;
    private String templateType;
    private String ownerType;
    private Long ownerId;
    private Long type;
    private Long categoryId;
    private Long creatorOrganizationId;
    private Long serviceAllianceId;
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show up here.
     */
    private List<RequestAttachmentsDTO> attachments;

    public void setRequest(String request) {
        this.request = request;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreatorOrganizationId(Long creatorOrganizationId) {
        this.creatorOrganizationId = creatorOrganizationId;
    }

    public void setServiceAllianceId(Long serviceAllianceId) {
        this.serviceAllianceId = serviceAllianceId;
    }

    public void setAttachments(List<RequestAttachmentsDTO> attachments) {
        this.attachments = attachments;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
