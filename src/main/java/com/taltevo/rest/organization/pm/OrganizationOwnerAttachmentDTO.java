/*
 * Plain data holder for one attachment tied to an owner id, keeping a name, a content URI and a
 * content URL side by side, plus an id and a creation time. It has only getters and setters, with
 * no toString override and no checks.
 */
package com.taltevo.rest.organization.pm;

import java.sql.Timestamp;

public class OrganizationOwnerAttachmentDTO {

    private Long id;
    private Long ownerId;
    private String attachmentName;
    private String contentUri;
    private String contentUrl;
    /**
     * The getter hands back the same Timestamp instance the setter stored, and Timestamp is
     * mutable, so changing the returned object changes this DTO.
     */
    private Timestamp createTime;


    public String getAttachmentName() {
        return attachmentName;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
}
