package com.taltevo.message.rest.notification;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Setters only, so values set here cannot be read back by other classes without reflection.
 */
public class UpdateUserNotificationSettingCommand {

    private List<MutePartitionDTO> mutePartitions;

    private Byte blackFlag;
    private Byte muteFlag;
    private Long targetId;
    private String targetType;

    public void setBlackFlag(Byte blackFlag) {
        this.blackFlag = blackFlag;
    }

    public void setMuteFlag(Byte muteFlag) {
        this.muteFlag = muteFlag;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setMutePartitions(List<MutePartitionDTO> mutePartitions) {
        this.mutePartitions = mutePartitions;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
