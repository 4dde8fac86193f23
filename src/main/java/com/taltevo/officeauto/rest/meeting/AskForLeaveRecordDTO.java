package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

/**
 * Declares getters only, so in plain Java every field stays at its null default.
 */
public class AskForLeaveRecordDTO {
    private Long id;
    private String avatarUrl;
    private String userName;
    private Long createTime;
    /**
     * Raw status code; AskForLeaveStatus.fromCode turns 1 to 4 into a constant and anything else
     * into null.
     */
    private Byte status;
    private String reason;
    private String leaveTypeName;
    private Long flowCaseId;

    public Long getId() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Byte getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }


    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
