package com.taltevo.android.browser.event;

public class PermissionGrantedEvent {
    /**
     * Passed on as given, without any check.
     */
    public int requestCode;

    public PermissionGrantedEvent(int requestCode) {
        this.requestCode = requestCode;
    }
}
