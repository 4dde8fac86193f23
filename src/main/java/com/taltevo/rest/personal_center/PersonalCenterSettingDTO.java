package com.taltevo.rest.personal_center;

import com.taltevo.util.StringHelper;

/**
 * Only linkUrl, name and type have setters. groupType, iconUrl and showable can only be read here.
 * type is an Integer, while groupType and showable are Byte codes.
 */
public class PersonalCenterSettingDTO {

    private Byte groupType;
    private String iconUrl;
    private String linkUrl;
    private String name;
    private Byte showable;
    private Integer type;

    public Byte getGroupType() {
        return groupType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public Byte getShowable() {
        return showable;
    }

    public Integer getType() {
        return type;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
