package com.taltevo.android.vendor.module.notice.event;

public class EnterpriseNoticeUpdateReadEvent {
    private long id;

    public EnterpriseNoticeUpdateReadEvent(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
