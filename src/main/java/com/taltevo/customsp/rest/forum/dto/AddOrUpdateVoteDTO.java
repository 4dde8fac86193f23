package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class AddOrUpdateVoteDTO {

    private mgmark.M_AddOrUpdateVoteDTO__addType addType;
    private mgmark.M_AddOrUpdateVoteDTO__anonymous anonymous;
    private mgmark.M_AddOrUpdateVoteDTO__appId appId;
    private mgmark.M_AddOrUpdateVoteDTO__communityId communityId;
    private mgmark.M_AddOrUpdateVoteDTO__content content;
    private mgmark.M_AddOrUpdateVoteDTO__createOrgId createOrgId;
    private mgmark.M_AddOrUpdateVoteDTO__endTime endTime;
    private mgmark.M_AddOrUpdateVoteDTO__id id;
    private mgmark.M_AddOrUpdateVoteDTO__itemList itemList;
    private mgmark.M_AddOrUpdateVoteDTO__linkTitle linkTitle;
    private mgmark.M_AddOrUpdateVoteDTO__linkUrl linkUrl;
    private mgmark.M_AddOrUpdateVoteDTO__repeat repeat;
    private mgmark.M_AddOrUpdateVoteDTO__repeatDayLimit repeatDayLimit;
    private mgmark.M_AddOrUpdateVoteDTO__selectType selectType;
    private mgmark.M_AddOrUpdateVoteDTO__status status;
    private mgmark.M_AddOrUpdateVoteDTO__title title;
    private mgmark.M_AddOrUpdateVoteDTO__topicId topicId;
    private mgmark.M_AddOrUpdateVoteDTO__wechatVote wechatVote;

    public void setAddType(mgmark.M_AddOrUpdateVoteDTO__addType addType) {
        this.addType = addType;
    }

    public void setAnonymous(mgmark.M_AddOrUpdateVoteDTO__anonymous anonymous) {
        this.anonymous = anonymous;
    }

    public void setAppId(mgmark.M_AddOrUpdateVoteDTO__appId appId) {
        this.appId = appId;
    }

    public void setCommunityId(mgmark.M_AddOrUpdateVoteDTO__communityId communityId) {
        this.communityId = communityId;
    }

    public mgmark.M_AddOrUpdateVoteDTO__content getContent() {
        return content;
    }

    public void setCreateOrgId(mgmark.M_AddOrUpdateVoteDTO__createOrgId createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setEndTime(mgmark.M_AddOrUpdateVoteDTO__endTime endTime) {
        this.endTime = endTime;
    }

    public void setId(mgmark.M_AddOrUpdateVoteDTO__id id) {
        this.id = id;
    }

    public void setItemList(mgmark.M_AddOrUpdateVoteDTO__itemList itemList) {
        this.itemList = itemList;
    }

    public void setLinkTitle(mgmark.M_AddOrUpdateVoteDTO__linkTitle linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setLinkUrl(mgmark.M_AddOrUpdateVoteDTO__linkUrl linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setRepeat(mgmark.M_AddOrUpdateVoteDTO__repeat repeat) {
        this.repeat = repeat;
    }

    public void setRepeatDayLimit(mgmark.M_AddOrUpdateVoteDTO__repeatDayLimit repeatDayLimit) {
        this.repeatDayLimit = repeatDayLimit;
    }

    public void setSelectType(mgmark.M_AddOrUpdateVoteDTO__selectType selectType) {
        this.selectType = selectType;
    }

    public void setStatus(mgmark.M_AddOrUpdateVoteDTO__status status) {
        this.status = status;
    }

    public mgmark.M_AddOrUpdateVoteDTO__title getTitle() {
        return title;
    }

    public void setTopicId(mgmark.M_AddOrUpdateVoteDTO__topicId topicId) {
        this.topicId = topicId;
    }

    public void setWechatVote(mgmark.M_AddOrUpdateVoteDTO__wechatVote wechatVote) {
        this.wechatVote = wechatVote;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
