package com.taltevo.rest.rentalv2.admin;

import java.util.List;
import com.taltevo.customsp.rest.rentalv2.RentalGoodItem;
import com.taltevo.customsp.rest.rentalv2.RentalRecommendUser;
import com.taltevo.util.StringHelper;

/**
 * Read-only here: no field is assigned in this class.
 */
public class AttachmentConfigDTO {

    /**
     * attachmentType and mustOptions are raw Bytes; AttachmentType.fromCode gives null for values
     * it does not list.
     */
    private Byte attachmentType;
    private String content;
    private List<RentalGoodItem> goodItems;
    private Byte mustOptions;
    private List<RentalRecommendUser> recommendUsers;

    public Byte getAttachmentType() {
        return attachmentType;
    }

    public String getContent() {
        return content;
    }

    public List<RentalGoodItem> getGoodItems() {
        return goodItems;
    }

    public Byte getMustOptions() {
        return mustOptions;
    }

    public List<RentalRecommendUser> getRecommendUsers() {
        return recommendUsers;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
