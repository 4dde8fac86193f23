package com.taltevo.android.events.user;

/**
 * The logon state changed; status is an AuthorizationState code.
 */
public class AuthChangedEvent {
    public int status;
    /**
     * desc stays null when the status-only constructor is used.
     */
    public String desc;

    public AuthChangedEvent(int status) {
        this.status = status;
    }

    public AuthChangedEvent(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }
}
