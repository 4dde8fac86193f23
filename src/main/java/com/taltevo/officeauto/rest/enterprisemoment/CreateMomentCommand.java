package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Has setters only, and no method here reads the fields back. Latitude and longitude are
 * independent Doubles, so either can be set without the other, and neither range is checked.
 */
public class CreateMomentCommand {

    /**
     * The attachments and scopes lists are stored by reference, so later changes by the caller
     * show through.
     */
    private List<MommentAttachmentDTO> attachments;
    private String content;
    private String contentType;
    private Double latitude;
    private String location;
    private Double longitude;
    private Long organizationId;
    private List<MomentScopeDTO> scopes;
    private Long tagId;

    public void setAttachments(List<MommentAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setScopes(List<MomentScopeDTO> scopes) {
        this.scopes = scopes;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
