package com.taltevo.rest.remind.command;

import com.taltevo.rest.remind.ShareMemberDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only remindId and remindIdentifier have getters, and either may be null.
 */
public class UpdateRemindSharedMembersCommand {

    private Byte fixRemindType;
    private Long ownerId;
    private Long remindId;
    private String remindIdentifier;
    private List<ShareMemberDTO> shareToMembers;

    public void setFixRemindType(Byte fixRemindType) {
        this.fixRemindType = fixRemindType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setRemindId(Long remindId) {
        this.remindId = remindId;
    }

    public void setRemindIdentifier(String remindIdentifier) {
        this.remindIdentifier = remindIdentifier;
    }

    public void setShareToMembers(List<ShareMemberDTO> shareToMembers) {
        // Keeps the given list by reference; null and an empty list are both stored as given.
        this.shareToMembers = shareToMembers;
    }

    public Long getRemindId() {
        return remindId;
    }

    public String getRemindIdentifier() {
        return remindIdentifier;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
