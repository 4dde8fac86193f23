package com.taltevo.android.browser.event;

import com.taltevo.android.support.json.JSONObject;

/** A device event that web pages can listen to; subclasses watch the source and call notifyEvent. */
public abstract class BaseEvent {
    private OnEventListener onEventListener;

    public interface OnEventListener {
        void onEvent(BaseEvent event);
    }

    /**
     * One listener only; setting another replaces it.
     */
    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /** Hands the current state to the listener, which forwards it to the pages. */
    protected void notifyEvent() {
        // Without a listener the state is dropped, not queued.
        if (onEventListener != null) {
            onEventListener.onEvent(this);
        }
    }

    public abstract void startListen();

    public abstract void stopListen();

    /** The event's current state as sent to the pages. */
    public abstract JSONObject createJson();
}
