package com.taltevo.customsp.rest.news;

import com.taltevo.util.StringHelper;

public class GetNewsDetailInfoResponse {

    private CharSequence author;
    private Long childCount;
    private Byte commentFlag;
    private String contentAbstract;
    private mgmark.M_GetNewsDetailInfoResponse__contentUrl contentUrl;
    private String coverUri;
    private Integer likeCount;
    private Byte likeFlag;
    private mgmark.M_GetNewsDetailInfoResponse__newsToken newsToken;
    private String newsUrl;
    private mgmark.M_GetNewsDetailInfoResponse__publishTime publishTime;
    private String sourceDesc;
    private String sourceUrl;
    private String title;
    private mgmark.M_GetNewsDetailInfoResponse__viewCount viewCount;

    public CharSequence getAuthor() {
        return author;
    }

    public Long getChildCount() {
        return childCount;
    }

    public void setChildCount(Long childCount) {
        this.childCount = childCount;
    }

    public Byte getCommentFlag() {
        return commentFlag;
    }

    public String getContentAbstract() {
        return contentAbstract;
    }

    public mgmark.M_GetNewsDetailInfoResponse__contentUrl getContentUrl() {
        return contentUrl;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Byte likeFlag) {
        this.likeFlag = likeFlag;
    }

    public mgmark.M_GetNewsDetailInfoResponse__newsToken getNewsToken() {
        return newsToken;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public mgmark.M_GetNewsDetailInfoResponse__publishTime getPublishTime() {
        return publishTime;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTitle() {
        return title;
    }

    public mgmark.M_GetNewsDetailInfoResponse__viewCount getViewCount() {
        return viewCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
