package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * Post as shown to users, and the base of VoteVO, so fields added here also appear on every vote.
 * Only favoriteCount, favoriteFlag, like and likeCount can be changed through this class's
 * methods. The other fields keep what they were given elsewhere, or null.
 */
public class PostsVO {

    private List<AttachmentVO> attachmentList;
    /**
     * commentCount is a Long while the other counters are Integer. Long.equals with an Integer
     * argument is always false, so compare these by numeric value.
     */
    private Long commentCount;
    private String content;
    private Timestamp createTime;
    private Long createUid;
    private ForumUserInfoVO createUserInfo;
    private Integer favoriteCount;
    private Byte favoriteFlag;
    private ForwardVO forwardVO;
    private Integer type;
    private String summary;
    private Integer commentVisibilityConf;
    private Integer addCommentConf;
    private List<CommentVO> commentList;
    private String frontCoverUrl;
    private Long id;
    private Integer like;
    private Integer likeCount;
    private String linkTitle;
    private String linkUrl;
    private String shareUrl;
    private Integer status;
    private String title;
    private String top;
    private Long topicId;
    private String topicName;
    private Integer viewCount;

    public List<AttachmentVO> getAttachmentList() {
        return attachmentList;
    }

    public Long getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored Timestamp itself. Timestamp is mutable, so changing the returned object
     * changes this post.
     */
    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getCreateUid() {
        return createUid;
    }

    public ForumUserInfoVO getCreateUserInfo() {
        return createUserInfo;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(Byte favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public ForwardVO getForwardVO() {
        return forwardVO;
    }

    public Integer getType() {
        return type;
    }

    public String getSummary() {
        return summary;
    }

    public Integer getCommentVisibilityConf() {
        return commentVisibilityConf;
    }

    public Integer getAddCommentConf() {
        return addCommentConf;
    }

    public List<CommentVO> getCommentList() {
        return commentList;
    }

    public String getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public Long getId() {
        return id;
    }

    public Integer isLike() {
        return like;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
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

    public String isTop() {
        return top;
    }

    public Long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
