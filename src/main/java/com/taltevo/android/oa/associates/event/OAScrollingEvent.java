/*
 * Event payload holding a single boolean that reports whether scrolling is in progress; it can be
 * changed after construction.
 */
package com.taltevo.android.oa.associates.event;

public class OAScrollingEvent {
    private boolean scrolling;

    public OAScrollingEvent(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }
}
