package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

public class ApproveAskForLeaveRecordsCommand {
    // Field names guessed from AskForLeaveApprovalPopup, the only caller.
    private Long askForLeaveRecordId;
    /**
     * Boxed so that an omitted approval type stays null instead of reading as zero.
     */
    private Byte approvalType;
    private String comment;

    public void setAskForLeaveRecordId(Long askForLeaveRecordId) {
        this.askForLeaveRecordId = askForLeaveRecordId;
    }

    public void setApprovalType(Byte approvalType) {
        this.approvalType = approvalType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
