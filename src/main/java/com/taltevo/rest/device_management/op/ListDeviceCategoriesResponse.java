/*
 * Holds one page of device category results with a next-page anchor and a total count. Accessors
 * only store and return values, and toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListDeviceCategoriesResponse {
    /**
     * The setter keeps the caller's list by reference and the getter returns that same list, so
     * later changes to it show through.
     */
    private List<DeviceCategoryDTO> deviceCategories;

    private Long nextPageAnchor;

    /**
     * Integer here, whereas the series and check item responses hold their totals as Long.
     */
    private Integer totalNum;

    public List<DeviceCategoryDTO> getDeviceCategories() {
        return deviceCategories;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setDeviceCategories(List<DeviceCategoryDTO> deviceCategories) {
        this.deviceCategories = deviceCategories;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
