/*
 * Holds the details of one news item returned to a caller, as a mutable bean with plain getters
 * and setters and no validation annotations. Its fields match CreateOpenNewsCommand except that
 * commentFlag is absent, so this response has nowhere to hold that flag. toString delegates to
 * StringHelper.toJsonString with the whole instance.
 */
package com.taltevo.rest.news.open;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetOpenNewsDetailResponse {
    /**
     * All fields are boxed types, so any that are never set come back as null rather than zero or
     * false.
     */
    private Long ownerId;
    private Byte status;
    /**
     * The setter stores the given list reference, so the caller and this response share one list
     * and changes by either side are visible to the other.
     */
    private List<Long> projectIds;
    private String title;
    private Long categoryId;
    private String author;
    private String content;
    private String contentAbstract;
    private List<Long> newsTagIds;
    private String coverUrl;
    /**
     * Nullable Long; this class neither converts nor checks it.
     */
    private Long publishTime;
    private String sourceDesc;
    private String sourceUrl;
    private String phone;

    public String getAuthor() {
        return author;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public String getContentAbstract() {
        return contentAbstract;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<Long> getNewsTagIds() {
        return newsTagIds;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getPhone() {
        return phone;
    }

    public List<Long> getProjectIds() {
        return projectIds;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public Byte getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentAbstract(String contentAbstract) {
        this.contentAbstract = contentAbstract;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setNewsTagIds(List<Long> newsTagIds) {
        this.newsTagIds = newsTagIds;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProjectIds(List<Long> projectIds) {
        this.projectIds = projectIds;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Passing this whole instance to StringHelper.toJsonString keeps the text in step with the
     * fields without editing this method.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
