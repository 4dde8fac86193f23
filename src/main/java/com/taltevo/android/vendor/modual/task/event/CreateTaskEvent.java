package com.taltevo.android.vendor.modual.task.event;

/** Posted after a task is created; the flag tells whether the current user processes it. */
public class CreateTaskEvent {
    private boolean processedByMe;

    /**
     * The flag is fixed at construction and has no setter.
     */
    public CreateTaskEvent(boolean processedByMe) {
        this.processedByMe = processedByMe;
    }
}
