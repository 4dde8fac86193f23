package com.taltevo.rest.promotion.member.organizationmember;

import com.taltevo.util.StringHelper;

public class MemberInfoDTO {

    private String linkUrl;
    private String showable;
    private Byte type;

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
