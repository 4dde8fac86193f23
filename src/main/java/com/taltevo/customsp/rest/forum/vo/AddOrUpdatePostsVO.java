package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

public class AddOrUpdatePostsVO {

    private mgmark.M_AddOrUpdatePostsVO__applyTime applyTime;
    private mgmark.M_AddOrUpdatePostsVO__applyUserName applyUserName;

    public mgmark.M_AddOrUpdatePostsVO__applyTime getApplyTime() {
        return applyTime;
    }

    public mgmark.M_AddOrUpdatePostsVO__applyUserName getApplyUserName() {
        return applyUserName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
