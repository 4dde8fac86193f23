package com.taltevo.android.vendor.modual.task.event;

public class UpdateTaskEvent {
    private Long taskId;
    private boolean done;
    private boolean delete;

    /**
     * The shorter constructors leave done and delete false, so only the three-argument form can
     * mark a deletion.
     */
    public UpdateTaskEvent(Long taskId) {
        this.taskId = taskId;
    }

    public UpdateTaskEvent(Long taskId, boolean done) {
        this.taskId = taskId;
        this.done = done;
    }

    public UpdateTaskEvent(Long taskId, boolean done, boolean delete) {
        this.taskId = taskId;
        this.done = done;
        this.delete = delete;
    }

    public Long getTaskId() {
        return taskId;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isDelete() {
        return delete;
    }
}
