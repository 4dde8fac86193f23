package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Attachments here are AttachmentDescriptor, with contentUri. CommentDTO holds AttachmentDTO, with
 * contentUrl, and the two are not converted in these classes.
 */
public class AddCommentCommand {

    private String ownerToken;
    private Long parentCommentId;
    private String content;
    private String contentType;
    private List<AttachmentDescriptor> attachments;
    private Byte forwardFlag;

    public String getOwnerToken() {
        return ownerToken;
    }

    public void setOwnerToken(String ownerToken) {
        this.ownerToken = ownerToken;
    }

    public Long getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(Long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Returns the stored list itself, so a caller's changes show here. It may be null.
     */
    public List<AttachmentDescriptor> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentDescriptor> attachments) {
        this.attachments = attachments;
    }

    /**
     * forwardFlag is a nullable Byte, so unboxing it to byte throws when it is unset.
     */
    public Byte getForwardFlag() {
        return forwardFlag;
    }

    public void setForwardFlag(Byte forwardFlag) {
        this.forwardFlag = forwardFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
