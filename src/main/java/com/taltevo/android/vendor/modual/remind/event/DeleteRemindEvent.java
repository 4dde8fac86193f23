package com.taltevo.android.vendor.modual.remind.event;

/**
 * Carries a targetUserId, which may be null because the constructor takes a boxed Long.
 */
public class DeleteRemindEvent {
    private Long targetUserId;

    public DeleteRemindEvent(Long targetUserId) {
        this.targetUserId = targetUserId;
    }
}
