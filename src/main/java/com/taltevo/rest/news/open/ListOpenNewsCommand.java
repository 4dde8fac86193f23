/*
 * Carries the search filters and paging values for listing news items as a mutable bean with no
 * validation annotations, so every field is optional and may be null. Its toString delegates to
 * StringHelper.toJsonString with the whole instance.
 */
package com.taltevo.rest.news.open;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListOpenNewsCommand {
    private Long ownerId;
    private String keyword;
    /**
     * Both paging fields are boxed, so an omitted anchor or size is null, not zero; this class
     * applies no default or range check.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private Byte status;
    private Long categoryId;
    /**
     * The setter keeps the caller's list reference; null and empty lists are both accepted here.
     */
    private List<Long> newsTagIds;

    public Long getCategoryId() {
        return categoryId;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<Long> getNewsTagIds() {
        return newsTagIds;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Byte getStatus() {
        return status;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNewsTagIds(List<Long> newsTagIds) {
        this.newsTagIds = newsTagIds;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
