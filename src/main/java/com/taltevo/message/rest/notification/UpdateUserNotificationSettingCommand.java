package com.taltevo.message.rest.notification;

import com.taltevo.util.StringHelper;

public class UpdateUserNotificationSettingCommand {

    private Byte blackFlag;
    private Byte muteFlag;
    private Long targetId;
    private Byte targetType;

    public void setBlackFlag(Byte blackFlag) {
        this.blackFlag = blackFlag;
    }

    public void setMuteFlag(Byte muteFlag) {
        this.muteFlag = muteFlag;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(Byte targetType) {
        this.targetType = targetType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
