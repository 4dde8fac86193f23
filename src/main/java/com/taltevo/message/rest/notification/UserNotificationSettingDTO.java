package com.taltevo.message.rest.notification;

import com.taltevo.util.StringHelper;

public class UserNotificationSettingDTO {

    private Byte blackFlag;
    private Byte muteFlag;
    private String mutePartitions;

    public Byte getBlackFlag() {
        return blackFlag;
    }

    public Byte getMuteFlag() {
        return muteFlag;
    }

    public String getMutePartitions() {
        return mutePartitions;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
