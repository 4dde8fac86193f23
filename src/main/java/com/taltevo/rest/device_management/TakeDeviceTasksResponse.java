/*
 * Result summary for a batch task change. It holds two boxed counters that start as null rather
 * than zero, and the class does not check that they add up to the batch size.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

public class TakeDeviceTasksResponse {

    /**更改任务失败的任务数*/
    private Integer failNum;
    /**更改任务成功的任务数*/
    private Integer successNum;

    public Integer getFailNum() {
        return failNum;
    }

    public Integer getSuccessNum() {
        return successNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public void setSuccessNum(Integer successNum) {
        this.successNum = successNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
