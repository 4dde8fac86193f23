package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

public class ForumUserInfoVO {

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
