package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.util.List;

public class VoteVO {

    private mgmark.M_VoteVO__anonymous anonymous;
    private List<?> attachmentList;
    private CharSequence content;
    private mgmark.M_VoteVO__createUid createUid;
    private mgmark.M_VoteVO__endTime endTime;
    private mgmark.M_VoteVO__favoriteCount favoriteCount;
    private mgmark.M_VoteVO__favoriteFlag favoriteFlag;
    private mgmark.M_VoteVO__id id;
    private mgmark.M_VoteVO__itemList itemList;
    private mgmark.M_VoteVO__joinCount joinCount;
    private mgmark.M_VoteVO__like like;
    private mgmark.M_VoteVO__linkUrl linkUrl;
    private mgmark.M_VoteVO__polled polled;
    private mgmark.M_VoteVO__repeat repeat;
    private mgmark.M_VoteVO__selectType selectType;
    private mgmark.M_VoteVO__shareUrl shareUrl;
    private Integer status;
    private mgmark.M_VoteVO__title title;
    private mgmark.M_VoteVO__topicId topicId;
    private mgmark.M_VoteVO__topicName topicName;
    private mgmark.M_VoteVO__voteStatus voteStatus;

    public mgmark.M_VoteVO__anonymous isAnonymous() {
        return anonymous;
    }

    public List<?> getAttachmentList() {
        return attachmentList;
    }

    public CharSequence getContent() {
        return content;
    }

    public mgmark.M_VoteVO__createUid getCreateUid() {
        return createUid;
    }

    public mgmark.M_VoteVO__endTime getEndTime() {
        return endTime;
    }

    public mgmark.M_VoteVO__favoriteCount getFavoriteCount() {
        return favoriteCount;
    }

    public mgmark.M_VoteVO__favoriteFlag getFavoriteFlag() {
        return favoriteFlag;
    }

    public mgmark.M_VoteVO__id getId() {
        return id;
    }

    public mgmark.M_VoteVO__itemList getItemList() {
        return itemList;
    }

    public mgmark.M_VoteVO__joinCount getJoinCount() {
        return joinCount;
    }

    public mgmark.M_VoteVO__like isLike() {
        return like;
    }

    public mgmark.M_VoteVO__linkUrl getLinkUrl() {
        return linkUrl;
    }

    public mgmark.M_VoteVO__polled isPolled() {
        return polled;
    }

    public mgmark.M_VoteVO__repeat isRepeat() {
        return repeat;
    }

    public mgmark.M_VoteVO__selectType getSelectType() {
        return selectType;
    }

    public mgmark.M_VoteVO__shareUrl getShareUrl() {
        return shareUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public mgmark.M_VoteVO__title getTitle() {
        return title;
    }

    public mgmark.M_VoteVO__topicId getTopicId() {
        return topicId;
    }

    public mgmark.M_VoteVO__topicName getTopicName() {
        return topicName;
    }

    public mgmark.M_VoteVO__voteStatus getVoteStatus() {
        return voteStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
