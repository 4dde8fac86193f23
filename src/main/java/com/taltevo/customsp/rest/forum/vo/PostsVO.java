package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostsVO {

    private List<?> attachmentList;
    private mgmark.M_PostsVO__commentCount commentCount;
    private CharSequence content;
    private mgmark.M_PostsVO__createTime createTime;
    private mgmark.M_PostsVO__createUid createUid;
    private ForumUserInfoVO createUserInfo;
    private mgmark.M_PostsVO__favoriteCount favoriteCount;
    private mgmark.M_PostsVO__favoriteFlag favoriteFlag;
    private mgmark.M_PostsVO__forwardVO forwardVO;
    private CharSequence frontCoverUrl;
    private Long id;
    private mgmark.M_PostsVO__like like;
    private mgmark.M_PostsVO__likeCount likeCount;
    private mgmark.M_PostsVO__linkTitle linkTitle;
    private mgmark.M_PostsVO__linkUrl linkUrl;
    private mgmark.M_PostsVO__shareUrl shareUrl;
    private Integer status;
    private mgmark.M_PostsVO__title title;
    private mgmark.M_PostsVO__top top;
    private mgmark.M_PostsVO__topicId topicId;
    private mgmark.M_PostsVO__topicName topicName;
    private mgmark.M_PostsVO__viewCount viewCount;

    public List<?> getAttachmentList() {
        return attachmentList;
    }

    public mgmark.M_PostsVO__commentCount getCommentCount() {
        return commentCount;
    }

    public CharSequence getContent() {
        return content;
    }

    public mgmark.M_PostsVO__createTime getCreateTime() {
        return createTime;
    }

    public mgmark.M_PostsVO__createUid getCreateUid() {
        return createUid;
    }

    public ForumUserInfoVO getCreateUserInfo() {
        return createUserInfo;
    }

    public mgmark.M_PostsVO__favoriteCount getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(mgmark.M_PostsVO__favoriteCount favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public mgmark.M_PostsVO__favoriteFlag getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(mgmark.M_PostsVO__favoriteFlag favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public mgmark.M_PostsVO__forwardVO getForwardVO() {
        return forwardVO;
    }

    public CharSequence getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public Long getId() {
        return id;
    }

    public mgmark.M_PostsVO__like isLike() {
        return like;
    }

    public mgmark.M_PostsVO__likeCount getLikeCount() {
        return likeCount;
    }

    public mgmark.M_PostsVO__linkTitle getLinkTitle() {
        return linkTitle;
    }

    public mgmark.M_PostsVO__linkUrl getLinkUrl() {
        return linkUrl;
    }

    public mgmark.M_PostsVO__shareUrl getShareUrl() {
        return shareUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public mgmark.M_PostsVO__title getTitle() {
        return title;
    }

    public mgmark.M_PostsVO__top isTop() {
        return top;
    }

    public mgmark.M_PostsVO__topicId getTopicId() {
        return topicId;
    }

    public mgmark.M_PostsVO__topicName getTopicName() {
        return topicName;
    }

    public mgmark.M_PostsVO__viewCount getViewCount() {
        return viewCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
