package com.taltevo.customsp.rest.news;

import com.taltevo.util.StringHelper;

/**
 * News detail. Only childCount, likeCount and likeFlag can be changed here; every other field is
 * read-only.
 */
public class GetNewsDetailInfoResponse {

    private String author;
    private Long childCount;
    private Byte commentFlag;
    private String contentAbstract;
    private String contentUrl;
    private String coverUri;
    private Integer likeCount;
    private Byte likeFlag;
    private String newsToken;
    private String newsUrl;
    private Long publishTime;
    private String sourceDesc;
    private String sourceUrl;
    private String title;
    private Long viewCount;

    public String getAuthor() {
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

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    /**
     * Takes an Integer, so a Long count must be narrowed first. Math.toIntExact(3000000000L)
     * throws ArithmeticException, while an (int) cast silently gives -1294967296.
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Byte likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getNewsToken() {
        return newsToken;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    /**
     * A plain Long rather than a Timestamp, and nothing in this class fixes its unit.
     */
    public Long getPublishTime() {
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

    public Long getViewCount() {
        return viewCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
