package com.taltevo.android.vendor.modual.enterprisesettled.event;

/**
 * Event pairing a page id with that page's progress status.
 */
public class ProgressCallBackEvent {
    public int pageId;
    public int progressStatus;

    public ProgressCallBackEvent(int pageId, int progressStatus) {
        this.pageId = pageId;
        this.progressStatus = progressStatus;
    }
}
