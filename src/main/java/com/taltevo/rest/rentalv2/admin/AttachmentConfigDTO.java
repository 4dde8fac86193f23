package com.taltevo.rest.rentalv2.admin;

import java.util.List;
import com.taltevo.util.StringHelper;

public class AttachmentConfigDTO {

    private Byte attachmentType;
    private String content;
    private List<?> goodItems;
    private Byte mustOptions;
    private List<?> recommendUsers;

    public Byte getAttachmentType() {
        return attachmentType;
    }

    public String getContent() {
        return content;
    }

    public List<?> getGoodItems() {
        return goodItems;
    }

    public Byte getMustOptions() {
        return mustOptions;
    }

    public List<?> getRecommendUsers() {
        return recommendUsers;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
