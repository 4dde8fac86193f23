package com.taltevo.android.modual.activity.event;

/**
 * True shows the detail screen's floating action button, false hides it.
 */
public class UpdateActivityDetailFloatingActionButtonEvent {
    public boolean floatingActionButtonVisible;

    public UpdateActivityDetailFloatingActionButtonEvent(boolean floatingActionButtonVisible) {
        this.floatingActionButtonVisible = floatingActionButtonVisible;
    }
}
