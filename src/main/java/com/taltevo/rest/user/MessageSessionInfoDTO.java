package com.taltevo.rest.user;

import com.taltevo.message.rest.notification.MutePartitionDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * name is the only field with a setter. The others have getters only, and a new instance returns
 * null for them.
 */
public class MessageSessionInfoDTO {

    private String alias;
    private String avatar;
    private Byte blackFlag;
    private Byte groupChatFlag;
    private Byte isNameEmptyBefore;
    private Byte messageType;
    private Byte muteFlag;
    private List<MutePartitionDTO> mutePartitions;
    private String name;
    private Long targetId;
    private String targetType;

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public Byte getBlackFlag() {
        return blackFlag;
    }

    public Byte getGroupChatFlag() {
        return groupChatFlag;
    }

    public Byte getIsNameEmptyBefore() {
        return isNameEmptyBefore;
    }

    public Byte getMessageType() {
        return messageType;
    }

    public Byte getMuteFlag() {
        return muteFlag;
    }

    /**
     * Returns the stored list, not a copy, so callers share it with this object.
     */
    public List<MutePartitionDTO> getMutePartitions() {
        return mutePartitions;
    }

    public String getName() {
        return name;
    }

    public Long getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
