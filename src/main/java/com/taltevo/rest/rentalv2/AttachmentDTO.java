package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class AttachmentDTO {

    private Byte attachmentType;
    private String content;
    private String contentType;
    private String contentUri;
    private List<Long> goodItems;
    private List<Long> recommendUsers;

    public String getContentType() {
        return contentType;
    }

    public String getContentUri() {
        return contentUri;
    }

    public void setAttachmentType(Byte attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setGoodItems(List<Long> goodItems) {
        this.goodItems = goodItems;
    }

    public void setRecommendUsers(List<Long> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
