package com.taltevo.android.sdk.widget.dialog.model;

/** Posted when a share finishes; status 0 means it went through. */
public class ShareEvent {
    /**
     * Any value other than 0 means the share did not go through.
     */
    private final int status;

    public ShareEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
