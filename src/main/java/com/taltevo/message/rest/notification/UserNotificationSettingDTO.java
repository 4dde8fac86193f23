package com.taltevo.message.rest.notification;

import com.taltevo.util.StringHelper;

public class UserNotificationSettingDTO {

    private mgmark.M_UserNotificationSettingDTO__blackFlag blackFlag;
    private Byte muteFlag;
    private mgmark.M_UserNotificationSettingDTO__mutePartitions mutePartitions;

    public mgmark.M_UserNotificationSettingDTO__blackFlag getBlackFlag() {
        return blackFlag;
    }

    public Byte getMuteFlag() {
        return muteFlag;
    }

    public mgmark.M_UserNotificationSettingDTO__mutePartitions getMutePartitions() {
        return mutePartitions;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
