package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event;

/**
 * Tells listeners whether a device activation succeeded.
 */
public class ActiveResultEvent {
    private boolean success;

    public ActiveResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
