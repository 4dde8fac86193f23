package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class DoorStatisticByTimeDTO {

    /**
     * createTime is kept as a String, not a Timestamp, so it is never parsed here.
     */
    private String createTime;
    private Long number;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
