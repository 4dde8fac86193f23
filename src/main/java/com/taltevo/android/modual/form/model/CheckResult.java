package com.taltevo.android.modual.form.model;

import android.view.View;

/**
 * The outcome of checking one form field, or the whole form: empty, valid, the message for the
 * user and the view to scroll to.
 */
public class CheckResult {
    public boolean isEmpty;
    /**
     * Defaults to valid, so a result made with the empty constructor passes until set otherwise;
     * isEmpty starts false.
     */
    public boolean isValid = true;
    public String errorMsg;
    public View inputInvalidView;

    public CheckResult() {
    }

    public CheckResult(boolean isEmpty, boolean isValid, String errorMsg) {
        this.isEmpty = isEmpty;
        this.isValid = isValid;
        this.errorMsg = errorMsg;
    }
}
