package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Getters only. Nothing here assigns the fields, so a new instance reports null for all three.
 */
public class AddOrUpdatePostsVO {

    private Timestamp applyTime;
    private String applyUserName;
    private Integer isNeedReview;

    public Timestamp getApplyTime() {
        return applyTime;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public Integer getIsNeedReview() {
        return isNeedReview;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
