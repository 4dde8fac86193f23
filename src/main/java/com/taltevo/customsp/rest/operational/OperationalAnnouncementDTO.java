package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Announcement view in which only id can be set. startTime and endTime are Long values, not
 * Timestamps, and status, likeFlag and favoriteFlag are boxed Byte values that may be null.
 */
public class OperationalAnnouncementDTO {

    private Long id;
    private List<String> imageUrls;
    private Byte likeFlag;
    private Byte status;
    private Long startTime;
    private Long endTime;
    private String title;
    private String content;
    private Integer viewCount;
    private Byte favoriteFlag;
    private Integer favoriteCount;
    private Integer likeCount;
    private Integer commentCount;

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
