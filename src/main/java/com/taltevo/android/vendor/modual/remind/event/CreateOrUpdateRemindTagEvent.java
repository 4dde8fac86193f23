package com.taltevo.android.vendor.modual.remind.event;

/**
 * Carries a user id and a tag id. Either may be null, since both are boxed.
 */
public class CreateOrUpdateRemindTagEvent {
    private Long targetUserId;
    private Long tagId;

    public CreateOrUpdateRemindTagEvent(Long targetUserId, Long tagId) {
        this.targetUserId = targetUserId;
        this.tagId = tagId;
    }

    public Long getTargetUserId() {
        return targetUserId;
    }

    public Long getTagId() {
        return tagId;
    }
}
