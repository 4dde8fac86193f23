package com.taltevo.android.browser.event;

public class PermissionEvent {
    /**
     * Passed on as given, without any check.
     */
    public int requestCode;

    public PermissionEvent(int requestCode) {
        this.requestCode = requestCode;
    }
}
