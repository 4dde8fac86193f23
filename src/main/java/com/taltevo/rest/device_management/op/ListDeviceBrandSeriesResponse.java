/*
 * Holds one page of device series results: the series list, a total count and the anchor for the
 * following page. Accessors only store and return values, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListDeviceBrandSeriesResponse {
    /**
     * Long, while the matching command's pageAnchor is an Integer.
     */
    private Long nextPageAnchor;

    private List<DeviceSeriesDTO> series;

    private Long totalNum;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<DeviceSeriesDTO> getSeries() {
        return series;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setSeries(List<DeviceSeriesDTO> series) {
        this.series = series;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
