package com.taltevo.android.vendor.modual.task.event;

/**
 * Carries the id of the task to drop from the to-do list.
 */
public class RemoveTaskFromTodoEvent {
    private Long taskId;

    public RemoveTaskFromTodoEvent(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return taskId;
    }
}
