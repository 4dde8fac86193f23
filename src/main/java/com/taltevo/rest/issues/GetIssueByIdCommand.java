package com.taltevo.rest.issues;

import com.taltevo.util.StringHelper;

/**
 * Only taskId is carried; it is write-only and null when unset.
 */
public class GetIssueByIdCommand {

    private Long taskId;

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
