package com.taltevo.rest.promotion.member.organizationmember;

import com.taltevo.util.StringHelper;

/**
 * showable is a String here, unlike the Byte showable in PersonalCenterSettingDTO. type is a Byte
 * that MemberTypeEnum.fromCode maps, and only code 1 is known.
 */
public class MemberInfoDTO {

    private String benefits;
    private Integer level;
    private String linkUrl;
    private String name;
    private String showable;
    private Byte type;
    private String url;

    public String getBenefits() {
        return benefits;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getShowable() {
        return showable;
    }

    public Byte getType() {
        return type;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
