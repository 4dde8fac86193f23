package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Mixed access: contentType is read-write, contentUri is read-only, and the remaining fields are
 * write-only.
 */
public class AttachmentDTO {

    private Byte attachmentType;
    private String content;
    private List<Long> goodItems;
    private List<Long> recommendUsers;
    private String contentType;
    private String contentUri;

    public void setAttachmentType(Byte attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodItems(List<Long> goodItems) {
        this.goodItems = goodItems;
    }

    public void setRecommendUsers(List<Long> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * No setter exists, so this returns null unless filled outside this class's methods.
     */
    public String getContentUri() {
        return contentUri;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
