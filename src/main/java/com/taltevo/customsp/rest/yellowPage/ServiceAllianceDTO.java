package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class ServiceAllianceDTO {

    private CharSequence buttonTitle;
    private mgmark.M_ServiceAllianceDTO__categoryId categoryId;
    private Integer commentCount;
    private String commentToken;
    private String contactMobile;
    private String description;
    private Integer descriptionHeight;
    private CharSequence detailUrl;
    private CharSequence discountDesc;
    private mgmark.M_ServiceAllianceDTO__id id;
    private String jumpServiceAllianceRouting;
    private Long jumpType;
    private CharSequence name;
    private Long onlineServiceUid;
    private mgmark.M_ServiceAllianceDTO__onlineServiceUname onlineServiceUname;
    private mgmark.M_ServiceAllianceDTO__ownerId ownerId;
    private String posterUrl;
    private String summaryDescription;
    private Byte supportType;
    private mgmark.M_ServiceAllianceDTO__templateType templateType;

    public CharSequence getButtonTitle() {
        return buttonTitle;
    }

    public mgmark.M_ServiceAllianceDTO__categoryId getCategoryId() {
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

    public CharSequence getDetailUrl() {
        return detailUrl;
    }

    public CharSequence getDiscountDesc() {
        return discountDesc;
    }

    public mgmark.M_ServiceAllianceDTO__id getId() {
        return id;
    }

    public String getJumpServiceAllianceRouting() {
        return jumpServiceAllianceRouting;
    }

    public Long getJumpType() {
        return jumpType;
    }

    public CharSequence getName() {
        return name;
    }

    public Long getOnlineServiceUid() {
        return onlineServiceUid;
    }

    public mgmark.M_ServiceAllianceDTO__onlineServiceUname getOnlineServiceUname() {
        return onlineServiceUname;
    }

    public mgmark.M_ServiceAllianceDTO__ownerId getOwnerId() {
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

    public mgmark.M_ServiceAllianceDTO__templateType getTemplateType() {
        return templateType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
