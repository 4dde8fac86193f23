/*
 * One entry of a take-tasks batch: a task id paired with its type byte, whose codes 1 to 3
 * TaskTypeEnum.fromCode maps to inspection, maintenance and repair.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

public class TakeDeviceTasksParamDTO {

    private Long taskId;
    private Byte taskType;

    public Long getTaskId() {
        return taskId;
    }

    public Byte getTaskType() {
        return taskType;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(Byte taskType) {
        this.taskType = taskType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
