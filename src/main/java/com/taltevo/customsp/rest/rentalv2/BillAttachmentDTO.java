package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Field names mirror AttachmentDTO, but goodItems and recommendUsers hold RentalGoodItem and
 * RentalRecommendUser objects instead of Long ids.
 */
public class BillAttachmentDTO {

    private Byte attachmentType;
    private String content;
    private List<RentalGoodItem> goodItems;
    private List<RentalRecommendUser> recommendUsers;
    private String resourceUrl;

    public Byte getAttachmentType() {
        return attachmentType;
    }

    public String getContent() {
        return content;
    }

    public List<RentalGoodItem> getGoodItems() {
        return goodItems;
    }

    public List<RentalRecommendUser> getRecommendUsers() {
        return recommendUsers;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
