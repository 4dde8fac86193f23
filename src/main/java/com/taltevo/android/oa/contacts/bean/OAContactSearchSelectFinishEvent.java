package com.taltevo.android.oa.contacts.bean;

/**
 * Event carrying the request code of the selection it finishes.
 */
public class OAContactSearchSelectFinishEvent {
    private int requestCode;

    public OAContactSearchSelectFinishEvent(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
