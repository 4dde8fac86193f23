/*
 * Immutable event holding one owner id, which may be null because it is a boxed Long.
 */
package com.taltevo.android.oa.approval.event;

public class ApprovalCommitSuccessEvent {

    private Long ownerId;

    public ApprovalCommitSuccessEvent(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getOwnerId() {
        return ownerId;
    }
}
