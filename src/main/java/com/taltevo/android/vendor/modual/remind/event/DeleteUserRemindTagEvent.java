package com.taltevo.android.vendor.modual.remind.event;

/**
 * Carries a targetUserId, which may be null because the constructor takes a boxed Long.
 */
public class DeleteUserRemindTagEvent {
    private Long targetUserId;

    public DeleteUserRemindTagEvent(Long targetUserId) {
        this.targetUserId = targetUserId;
    }

    public Long getTargetUserId() {
        return targetUserId;
    }
}
