/*
 * Holds filter and paging parameters for listing check items: category, brand and series ids, a
 * keyword, a byte type, and an anchor and size. Every member is a plain accessor, and toString
 * delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class ListDeviceCategoryCheckItemsCommand {
    /**
     * The ids are boxed Long values that stay null until set, so readers of these getters must
     * handle null rather than assume zero.
     */
    private Long brandId;

    private Long deviceCategoryId;

    private String keyword;

    /**
     * Integer anchor, while ListDeviceCheckItemsResponse returns its next anchor as a Long.
     */
    private Integer pageAnchor;

    private Integer pageSize;

    private Long seriesId;

    /**
     * Boxed Byte code, null until set.
     */
    private Byte type;

    public Long getBrandId() {
        return brandId;
    }

    public Long getDeviceCategoryId() {
        return deviceCategoryId;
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

    public Long getSeriesId() {
        return seriesId;
    }

    public Byte getType() {
        return type;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setDeviceCategoryId(Long deviceCategoryId) {
        this.deviceCategoryId = deviceCategoryId;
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

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
