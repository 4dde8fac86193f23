package com.taltevo.android.vendor.modual.park.apply.event;

/**
 * Posted by SubCategoryFragment after each model load; isEmpty is true when none came back.
 */
public class SubCategoryLoadedEvent {
    public boolean isEmpty;

    public SubCategoryLoadedEvent(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }
}
