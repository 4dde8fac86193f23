/*
 * Carries one mutable boolean flag, set at construction and later read or replaced through its
 * getter and setter.
 */
package com.taltevo.android.vendor.module.meeting.bean;

public class OAModelEvent {

    private boolean hasModel;

    public OAModelEvent(boolean hasModel) {
        this.hasModel = hasModel;
    }

    public boolean isHasModel() {
        return hasModel;
    }

    public void setHasModel(boolean hasModel) {
        this.hasModel = hasModel;
    }
}
