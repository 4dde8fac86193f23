/*
 * Holds one page of device management task results as DeviceTaskCommonDTO entries, with an Integer
 * next-page anchor and an Integer total count. Accessors store and return values unchanged, and
 * toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.device_management.DeviceTaskCommonDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchDeviceManagementTaskResponse {
    /**
     * Integer here, unlike the Long anchors of the device list responses, so it matches the
     * Integer pageAnchor of the commands directly.
     */
    private Integer nextPageAnchor;

    private List<DeviceTaskCommonDTO> tasks;

    private Integer totalNum;

    public Integer getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<DeviceTaskCommonDTO> getTasks() {
        return tasks;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setNextPageAnchor(Integer nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setTasks(List<DeviceTaskCommonDTO> tasks) {
        this.tasks = tasks;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
