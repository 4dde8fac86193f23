package com.taltevo.android.message.event;

/**
 * Names, by targetUserId, the user whose conversation settings changed.
 */
public class UpdateConversationSettingEvent {
    public long targetUserId;

    public UpdateConversationSettingEvent(long targetUserId) {
        this.targetUserId = targetUserId;
    }
}
