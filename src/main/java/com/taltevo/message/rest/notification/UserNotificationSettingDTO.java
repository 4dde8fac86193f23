package com.taltevo.message.rest.notification;

import com.taltevo.util.StringHelper;

import java.util.List;

public class UserNotificationSettingDTO {

    private Byte blackFlag;
    private Byte muteFlag;
    private List<MutePartitionDTO> mutePartitions;

    public Byte getBlackFlag() {
        return blackFlag;
    }

    public Byte getMuteFlag() {
        return muteFlag;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object. With no setter, it
     * is null on a new instance.
     */
    public List<MutePartitionDTO> getMutePartitions() {
        return mutePartitions;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
