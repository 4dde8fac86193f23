package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Unlike most classes here it has both getters and setters, so code can build and change instances
 * directly.
 */
public class GroupChatMember {
    private String avatarUrl;
    private String nickName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
