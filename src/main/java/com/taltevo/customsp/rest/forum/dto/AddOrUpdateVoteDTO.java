package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

import java.util.List;

public class AddOrUpdateVoteDTO {

    private Integer addType;
    private Integer anonymous;
    private Long appId;
    private Long communityId;
    private String content;
    private Long createOrgId;
    private Long endTime;
    private Long id;
    private List<VoteItemDTO> itemList;
    private String linkTitle;
    private String linkUrl;
    private Integer repeat;
    private Integer repeatDayLimit;
    private Integer selectType;
    private Integer status;
    private String title;
    private Long topicId;
    private Integer wechatVote;

    public Integer getAddType() {
        return addType;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

    public Integer isAnonymous() {
        return anonymous;
    }

    public Integer getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<VoteItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<VoteItemDTO> itemList) {
        this.itemList = itemList;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Integer isRepeat() {
        return repeat;
    }

    public Integer getRepeat() {
        return repeat;
    }

    public void setRepeat(Integer repeat) {
        this.repeat = repeat;
    }

    public Integer getRepeatDayLimit() {
        return repeatDayLimit;
    }

    public void setRepeatDayLimit(Integer repeatDayLimit) {
        this.repeatDayLimit = repeatDayLimit;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public Integer isWechatVote() {
        return wechatVote;
    }

    public Integer getWechatVote() {
        return wechatVote;
    }

    public void setWechatVote(Integer wechatVote) {
        this.wechatVote = wechatVote;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
