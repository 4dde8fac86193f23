/*
 * Holds three failure counters, one each for adds, deletes and updates, as boxed Integers. An
 * unset counter is null rather than zero, so readers must handle null before doing arithmetic.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class CreateOrUpdateDeviceCategoryFieldResponse {

    /**
     * A null here means the count was never set, not that no adds failed.
     */
    private Integer addFailCount;

    private Integer deleteFailCount;

    private Integer updateFailCount;

    public Integer getAddFailCount() {
        return addFailCount;
    }

    public Integer getDeleteFailCount() {
        return deleteFailCount;
    }

    public Integer getUpdateFailCount() {
        return updateFailCount;
    }

    public void setAddFailCount(Integer addFailCount) {
        this.addFailCount = addFailCount;
    }

    public void setDeleteFailCount(Integer deleteFailCount) {
        this.deleteFailCount = deleteFailCount;
    }

    public void setUpdateFailCount(Integer updateFailCount) {
        this.updateFailCount = updateFailCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
