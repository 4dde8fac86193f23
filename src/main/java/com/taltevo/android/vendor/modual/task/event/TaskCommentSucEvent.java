package com.taltevo.android.vendor.modual.task.event;

import com.taltevo.rest.issues.IssueOperationRecordDTO;

/**
 * Posted after a comment is sent, with the task's id and the operation record for it.
 */
public class TaskCommentSucEvent {
    private long taskId;
    private IssueOperationRecordDTO operationRecordDTO;

    public TaskCommentSucEvent(long taskId, IssueOperationRecordDTO operationRecordDTO) {
        this.taskId = taskId;
        this.operationRecordDTO = operationRecordDTO;
    }

    public long getTaskId() {
        return taskId;
    }

    public IssueOperationRecordDTO getOperationRecordDTO() {
        return operationRecordDTO;
    }
}
