/*
 * Event object carrying one open flag, set in the constructor and changeable later through
 * setOpen.
 */
package com.taltevo.android.events.main;

public class ShowRongJiangServeTipEvent {
    private boolean open = false;

    public ShowRongJiangServeTipEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
