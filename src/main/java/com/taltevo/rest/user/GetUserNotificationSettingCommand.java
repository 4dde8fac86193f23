package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Names the target by id and type string; both are write-only and may be null.
 */
public class GetUserNotificationSettingCommand {

    private Long targetId;
    private String targetType;

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
