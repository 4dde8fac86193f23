/*
 * Carries the input for creating a news item as a mutable bean with plain getters and setters.
 * Five fields are marked @NotNull: ownerId, status, projectIds, title and content. These
 * constraints are enforced only when a Bean Validation validator checks the object, and the
 * setters themselves accept null. toString renders the object through StringHelper.toJsonString
 * instead of the default Object form.
 */
package com.taltevo.rest.news.open;

import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

public class CreateOpenNewsCommand {
    @NotNull
    private Long ownerId;
    @NotNull
    private Byte status;
    @NotNull
    private List<Long> projectIds;
    @NotNull
    private String title;
    private Long categoryId;
    private String author;
    @NotNull
    private String content;
    private String contentAbstract;
    /**
     * Optional, unlike projectIds, so null passes even when a validator runs.
     */
    private List<Long> newsTagIds;
    private String coverUrl;
    /**
     * Boxed Long, so an omitted value is null rather than zero.
     */
    private Long publishTime;
    private String sourceDesc;
    private String sourceUrl;
    /**
     * Kept as a Byte, so null, zero and other values stay distinct; this field has no counterpart
     * in GetOpenNewsDetailResponse.
     */
    private Byte commentFlag;
    private String phone;

    public String getAuthor() {
        return author;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Byte getCommentFlag() {
        return commentFlag;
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

    public void setCommentFlag(Byte commentFlag) {
        this.commentFlag = commentFlag;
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
     * Passes this whole instance to StringHelper.toJsonString rather than listing fields, so
     * adding a field needs no change to this method.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
