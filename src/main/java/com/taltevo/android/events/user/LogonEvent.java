package com.taltevo.android.events.user;

/**
 * Logon progress; state 3 is logged in.
 */
public class LogonEvent {
    /**
     * Plain int progress code. Compare it with 3 for logged in.
     */
    public int state;

    public LogonEvent(int state) {
        this.state = state;
    }
}
