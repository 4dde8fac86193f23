package com.taltevo.android.events.main;

/**
 * A click in a drawer: the action runs once that drawer has closed.
 */
public class DrawerLayoutChildViewClickEvent {
    /**
     * The drawer that must close before runnable runs.
     */
    public int drawlayoutId;
    public Runnable runnable;

    public DrawerLayoutChildViewClickEvent(int drawlayoutId, Runnable runnable) {
        this.drawlayoutId = drawlayoutId;
        this.runnable = runnable;
    }
}
