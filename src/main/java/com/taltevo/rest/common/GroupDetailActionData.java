package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Full getters and setters, unlike most action data here. privateFlag is a boxed Byte, so unset
 * reads as null; no setter validates the ids, the flag or scanJoinUrl.
 */
public class GroupDetailActionData {

    private Long groupId;
    private Long inviterId;
    private Byte privateFlag;
    private String scanJoinUrl;

    public Long getGroupId() {
        return groupId;
    }

    public Long getInviterId() {
        return inviterId;
    }

    public Byte getPrivateFlag() {
        return privateFlag;
    }

    public String getScanJoinUrl() {
        return scanJoinUrl;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setInviterId(Long inviterId) {
        this.inviterId = inviterId;
    }

    public void setPrivateFlag(Byte privateFlag) {
        this.privateFlag = privateFlag;
    }

    public void setScanJoinUrl(String scanJoinUrl) {
        this.scanJoinUrl = scanJoinUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
