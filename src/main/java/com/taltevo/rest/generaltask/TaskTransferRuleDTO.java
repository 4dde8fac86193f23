package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

public class TaskTransferRuleDTO {

    /**
     * Number hides the concrete type. Integer.valueOf(5).equals(Long.valueOf(5)) is false, so
     * compare through longValue().
     */
    private Number beginTime;
    private Number endTime;
    private String toUserName;

    public Number getBeginTime() {
        return beginTime;
    }

    public Number getEndTime() {
        return endTime;
    }

    public String getToUserName() {
        return toUserName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
