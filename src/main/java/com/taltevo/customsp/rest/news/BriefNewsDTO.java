package com.taltevo.customsp.rest.news;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * News list entry, read-only here. publishTime is a Timestamp and likeCount a Long, while
 * GetNewsDetailInfoResponse keeps them as Long and Integer, so copying between the two needs
 * explicit conversion.
 */
public class BriefNewsDTO {

    private String newsUrl;
    private String newsToken;
    private String title;
    private Timestamp publishTime;
    private String author;
    private String sourceDesc;
    private String sourceUrl;
    private String contentUrl;
    private String coverUri;
    private String contentAbstract;
    private Long likeCount;
    private Long childCount;
    private Long viewCount;
    /**
     * The three flags are boxed Byte values, and unboxing a null one throws NullPointerException.
     */
    private Byte likeFlag;
    private Byte topFlag;
    private Byte commentFlag;

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getNewsToken() {
        return newsToken;
    }

    public String getTitle() {
        return title;
    }

    public Timestamp getPublishTime() {
        return publishTime;
    }

    public String getAuthor() {
        return author;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public String getContentAbstract() {
        return contentAbstract;
    }

    public Long getLikeCount() {
        return likeCount;
    }

    public Long getChildCount() {
        return childCount;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public Byte getTopFlag() {
        return topFlag;
    }

    public Byte getCommentFlag() {
        return commentFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
