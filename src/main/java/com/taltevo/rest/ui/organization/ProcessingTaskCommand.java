package com.taltevo.rest.ui.organization;

import com.taltevo.util.StringHelper;

/**
 * Setters only. taskCategory is free text, while privateFlag and taskStatus are nullable Bytes
 * with no values defined here.
 */
public class ProcessingTaskCommand {

    private Byte privateFlag;
    private String taskCategory;
    private Long taskId;
    private Byte taskStatus;
    private Long userId;
    private String sceneToken;

    public void setPrivateFlag(Byte privateFlag) {
        this.privateFlag = privateFlag;
    }

    public void setTaskCategory(String taskCategory) {
        this.taskCategory = taskCategory;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatus(Byte taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
