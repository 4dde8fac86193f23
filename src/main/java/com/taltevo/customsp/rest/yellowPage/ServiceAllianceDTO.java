package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class ServiceAllianceDTO {

    private String buttonTitle;
    private Long categoryId;
    /**
     * commentCount and commentToken are independent. A count may be present without a token.
     */
    private Integer commentCount;
    private String commentToken;
    private String contactMobile;
    private String description;
    /**
     * Integer height stored as given. Nothing here bounds it.
     */
    private Integer descriptionHeight;
    private String detailUrl;
    private String discountDesc;
    private Long id;
    private String jumpServiceAllianceRouting;
    /**
     * Long code. JumpType.fromCode maps 1L to NONE, 2L to TEMPLATE and anything else to null.
     */
    private Long jumpType;
    private String name;
    /**
     * onlineServiceUid and onlineServiceUname are stored apart. One may be set without the other.
     */
    private Long onlineServiceUid;
    private String onlineServiceUname;
    private Long ownerId;
    private String posterUrl;
    private String summaryDescription;
    /**
     * Boxed Byte, so null stays distinct from 0.
     */
    private Byte supportType;
    private String templateType;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getCommentToken() {
        return commentToken;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDescriptionHeight() {
        return descriptionHeight;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public Long getId() {
        return id;
    }

    public String getJumpServiceAllianceRouting() {
        return jumpServiceAllianceRouting;
    }

    public Long getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public Long getOnlineServiceUid() {
        return onlineServiceUid;
    }

    public String getOnlineServiceUname() {
        return onlineServiceUname;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getSummaryDescription() {
        return summaryDescription;
    }

    public Byte getSupportType() {
        return supportType;
    }

    public String getTemplateType() {
        return templateType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
