package com.taltevo.android.vendor.modual.park.apply.event;

/**
 * Posted by CategoryFragment after each series load; isEmpty is true when none came back.
 */
public class CategoryLoadedEvent {
    public boolean isEmpty;

    public CategoryLoadedEvent(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }
}
