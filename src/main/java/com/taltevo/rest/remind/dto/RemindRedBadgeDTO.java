package com.taltevo.rest.remind.dto;

import com.taltevo.util.StringHelper;

public class RemindRedBadgeDTO {

    /**
     * Boxed flag; unboxing a null value throws NullPointerException.
     */
    private Byte badgeFlag;
    private String remindDate;

    public Byte getBadgeFlag() {
        return badgeFlag;
    }

    public String getRemindDate() {
        return remindDate;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
