/*
 * Data holder for one car attachment, with the same name, URI, URL and creation-time fields as the
 * owner attachment DTO but no owner id, so this object alone does not say what it belongs to.
 */
package com.taltevo.rest.organization.pm;

import java.sql.Timestamp;

public class OrganizationOwnerCarAttachmentDTO {

    private Long id;
    private String attachmentName;
    /**
     * contentUri and contentUrl are separate fields, and no code derives one from the other, so
     * setting one leaves the other unchanged.
     */
    private String contentUri;
    private String contentUrl;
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
}
