/*
 * Holds one page of check item results with a total count and the anchor for the next page.
 * Accessors only store and return values, and toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListDeviceCheckItemsResponse {
    private List<DeviceCheckItemDTO> checkItems;

    /**
     * Long anchor, while ListDeviceCategoryCheckItemsCommand takes its pageAnchor as an Integer,
     * so passing this value back needs a narrowing conversion.
     */
    private Long nextPageAnchor;

    private Long totalNum;

    public List<DeviceCheckItemDTO> getCheckItems() {
        return checkItems;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setCheckItems(List<DeviceCheckItemDTO> checkItems) {
        this.checkItems = checkItems;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
