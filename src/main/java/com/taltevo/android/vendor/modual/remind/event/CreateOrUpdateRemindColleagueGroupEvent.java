package com.taltevo.android.vendor.modual.remind.event;

/**
 * Carries a targetUserId, which may be null because the constructor takes a boxed Long.
 */
public class CreateOrUpdateRemindColleagueGroupEvent {
    private Long targetUserId;

    public CreateOrUpdateRemindColleagueGroupEvent(Long targetUserId) {
        this.targetUserId = targetUserId;
    }
}
