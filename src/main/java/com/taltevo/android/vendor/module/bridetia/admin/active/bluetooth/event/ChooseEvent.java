package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event;

import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;

/**
 * Carries the ChooseModel the user picked in a choose list.
 */
public class ChooseEvent {
    private ChooseModel chooseModel;

    public ChooseEvent(ChooseModel chooseModel) {
        this.chooseModel = chooseModel;
    }

    public ChooseModel getChooseModel() {
        return chooseModel;
    }
}
