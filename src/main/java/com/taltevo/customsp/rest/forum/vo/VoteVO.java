package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.util.Date;
import java.util.List;

/**
 * Vote post that inherits every PostsVO field and adds the poll settings below. endTime is a
 * java.util.Date, while the inherited createTime is a Timestamp.
 */
public class VoteVO extends PostsVO {

    private Integer anonymous;
    private Date endTime;
    private List<VoteItemVO> itemList;
    /**
     * joinCount is a String, unlike the numeric counters, so it must be parsed before any
     * arithmetic.
     */
    private String joinCount;
    private Integer polled;
    private Integer repeat;
    private Integer selectType;
    private Integer voteStatus;

    public Integer isAnonymous() {
        return anonymous;
    }

    public Date getEndTime() {
        return endTime;
    }

    public List<VoteItemVO> getItemList() {
        return itemList;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public Integer isPolled() {
        return polled;
    }

    public Integer isRepeat() {
        return repeat;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public Integer getVoteStatus() {
        return voteStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
