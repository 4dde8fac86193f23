package com.taltevo.android.vendor.module.bridetia.admin.statistics.event;

import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;

/**
 * Carries a chosen ChooseModel and its list position between components.
 */
public final class ChooseEvent {
    private ChooseModel chooseModel;
    /**
     * Position starts at 0 instead of null, so unboxing it before setPosition yields 0;
     * chooseModel stays null until it is set.
     */
    private Integer position = 0;

    public final ChooseModel getChooseModel() {
        return this.chooseModel;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setChooseModel(ChooseModel chooseModel) {
        this.chooseModel = chooseModel;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }
}
