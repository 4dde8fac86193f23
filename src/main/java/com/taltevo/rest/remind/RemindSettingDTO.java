package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

public class RemindSettingDTO {

    private String remindDisplayName;
    /**
     * Boxed Integer, so the id may be null; check before unboxing to int.
     */
    private Integer remindTypeId;

    public String getRemindDisplayName() {
        return remindDisplayName;
    }

    public Integer getRemindTypeId() {
        return remindTypeId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
