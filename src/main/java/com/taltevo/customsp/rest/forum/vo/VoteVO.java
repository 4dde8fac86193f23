package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.util.Date;
import java.util.List;

public class VoteVO {

    private Integer anonymous;
    private List<AttachmentVO> attachmentList;
    private String content;
    private Long createUid;
    private Date endTime;
    private Integer favoriteCount;
    private String favoriteFlag;
    private Long id;
    private List<VoteItemVO> itemList;
    private String joinCount;
    private Integer like;
    private String linkUrl;
    private Integer polled;
    private Integer repeat;
    private Integer selectType;
    private String shareUrl;
    private Integer status;
    private String title;
    private Long topicId;
    private String topicName;
    private Integer voteStatus;

    public Integer isAnonymous() {
        return anonymous;
    }

    public List<AttachmentVO> getAttachmentList() {
        return attachmentList;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateUid() {
        return createUid;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    public Long getId() {
        return id;
    }

    public List<VoteItemVO> getItemList() {
        return itemList;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public Integer isLike() {
        return like;
    }

    public String getLinkUrl() {
        return linkUrl;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public Integer getVoteStatus() {
        return voteStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
