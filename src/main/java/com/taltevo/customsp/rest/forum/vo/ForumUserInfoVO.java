package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

/**
 * Author details attached to a post. nickName and avatarUrl can be set here, but orgName can only
 * be read.
 */
public class ForumUserInfoVO {

    private String nickName;
    private String avatarUrl;
    private String orgName;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
