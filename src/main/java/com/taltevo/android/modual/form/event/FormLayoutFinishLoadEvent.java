package com.taltevo.android.modual.form.event;

public class FormLayoutFinishLoadEvent {
    /**
     * True when the layout that finished loading is a sub form layout.
     */
    private boolean subFormLayout;

    public FormLayoutFinishLoadEvent(boolean subFormLayout) {
        this.subFormLayout = subFormLayout;
    }

    public boolean isSubFormLayout() {
        return subFormLayout;
    }
}
