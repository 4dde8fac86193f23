package com.taltevo.android.events.oa;

/**
 * The unread enterprise notices, as JSON.
 */
public class UnReadEnterpriseNoticeUpdateEvent {
    /**
     * Kept as JSON text. Nothing here parses it.
     */
    public String jsonNotices;

    public UnReadEnterpriseNoticeUpdateEvent(String jsonNotices) {
        this.jsonNotices = jsonNotices;
    }
}
