/*
 * Carries a FormLayoutController together with a copy flag, both fixed at construction. The class
 * has no setters, so the two values can only be read back through the getters.
 */
package com.taltevo.android.modual.form.event;

import com.taltevo.android.modual.form.FormLayoutController;

public class AddSubFormLayoutEvent {

    private FormLayoutController formLayoutController;

    private boolean copy;

    public AddSubFormLayoutEvent(FormLayoutController formLayoutController, boolean copy) {
        this.formLayoutController = formLayoutController;
        this.copy =copy;
    }

    public FormLayoutController getFormLayoutController() {
        return formLayoutController;
    }

    public boolean isCopy() {
        return copy;
    }
}
