package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class AddOrUpdatePostsVO {

    private Timestamp applyTime;
    private String applyUserName;

    public Timestamp getApplyTime() {
        return applyTime;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
