package com.taltevo.android.oa.contacts.bean;

/**
 * Event carrying a single success flag, fixed at construction.
 */
public class OAContactNotifyDataSetChangedEvent {
    private boolean success;

    public OAContactNotifyDataSetChangedEvent(boolean success) {
        this.success = success;
    }
}
