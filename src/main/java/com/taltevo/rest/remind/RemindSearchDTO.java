package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

public class RemindSearchDTO {

    private String remindGroupDateIdentify;

    public String getRemindGroupDateIdentify() {
        return remindGroupDateIdentify;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
