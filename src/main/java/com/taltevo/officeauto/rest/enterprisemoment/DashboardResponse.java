package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Has getters only. badgeType and countNum are Integers and may be null. avatarUrls is returned as
 * the held list, not a copy.
 */
public class DashboardResponse {

    private List<String> avatarUrls;
    private Integer badgeType;
    private String content;
    private Integer countNum;

    public List<String> getAvatarUrls() {
        return avatarUrls;
    }

    public Integer getBadgeType() {
        return badgeType;
    }

    public String getContent() {
        return content;
    }

    public Integer getCountNum() {
        return countNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
