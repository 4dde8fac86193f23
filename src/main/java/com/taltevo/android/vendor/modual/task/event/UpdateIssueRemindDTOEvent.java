package com.taltevo.android.vendor.modual.task.event;

import com.taltevo.android.vendor.modual.task.TaskRemindUtils.OffsetTimeType;

/** The reminder the time panel built, as JSON of an IssueRemindDTO, with its timing type. */
public class UpdateIssueRemindDTOEvent {
    private String issueRemind;
    private OffsetTimeType offsetTimeType;

    public UpdateIssueRemindDTOEvent(String issueRemind, OffsetTimeType offsetTimeType) {
        this.issueRemind = issueRemind;
        this.offsetTimeType = offsetTimeType;
    }

    /**
     * The reminder stays a JSON string here, so whoever reads it parses it back into an
     * IssueRemindDTO.
     */
    public String getIssueRemind() {
        return issueRemind;
    }

    public OffsetTimeType getOffsetTimeType() {
        return offsetTimeType;
    }
}
