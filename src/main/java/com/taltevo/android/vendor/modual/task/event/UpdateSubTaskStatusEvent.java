/*
 * Carries only a parent task id, fixed in the constructor and readable but not changeable
 * afterwards.
 */
package com.taltevo.android.vendor.modual.task.event;

/**
 * description: 更新event
 */
public class UpdateSubTaskStatusEvent {
    private Long parentId;

    public UpdateSubTaskStatusEvent(Long parentId) {
        this.parentId = parentId;
    }

    public Long getParentId() {
        return parentId;
    }
}
