package com.taltevo.android.gallery.event;

/**
 * Carries an image's position and whether its original option is enabled.
 */
public class CheckImageEvent {
    public int position;
    public boolean originalEnable;

    public CheckImageEvent(int position, boolean originalEnable) {
        this.position = position;
        this.originalEnable = originalEnable;
    }
}
