/*
 * Holds the request parameters for listing device series: a brand id, a keyword, and a page anchor
 * and page size. Each value is reached through a plain getter and setter, and toString renders the
 * object through StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class ListDeviceBrandSeriesCommand {
    private Long brandId;

    private String keyword;

    /**
     * The page anchor is an Integer here, but ListDeviceBrandSeriesResponse returns its next
     * anchor as a Long, so feeding one into the other needs a conversion.
     */
    private Integer pageAnchor;

    private Integer pageSize;

    public Long getBrandId() {
        return brandId;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageAnchor(Integer pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
