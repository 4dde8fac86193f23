package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Forum post flattened for operational lists, with the author's avatarUrl, nickName and
 * organizationName held alongside the post fields. favoriteFlag, hasReviewData, imageUrls,
 * likeFlag and type can only be read, so an instance built through setters leaves them null.
 */
public class OperationalForumDTO {

    private Byte favoriteFlag;
    private Byte hasReviewData;
    private Long id;
    private List<String> imageUrls;
    private Byte likeFlag;
    private Integer type;
    private String title;
    private String content;
    private String linkUrl;
    private String linkTitle;
    private Integer voterCount;
    /**
     * voteEndTime is a Long while VoteVO.endTime is a java.util.Date, so moving a value between
     * them needs an explicit conversion.
     */
    private Long voteEndTime;
    private Integer viewCount;
    private Integer favoriteCount;
    private Integer likeCount;
    private Integer commentCount;
    private String avatarUrl;
    private String nickName;
    private String organizationName;

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }

    public Byte getHasReviewData() {
        return hasReviewData;
    }

    public Long getId() {
        return id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public Integer getVoterCount() {
        return voterCount;
    }

    public void setVoterCount(Integer voterCount) {
        this.voterCount = voterCount;
    }

    public Long getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(Long voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
