/*
 * Runs one field check of the contact edit screen when a field loses focus: the caseIndex given at
 * construction picks which check. The check never runs when a field gains focus, so validation
 * happens as the user leaves a field.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

public final class ContactEditFocusListener
implements View.OnFocusChangeListener {
    // Selects which input is checked when its field loses focus
    public final int caseIndex;
    public final ContactEditActivity activity;

    @Override
    public final void onFocusChange(View view, boolean bl) {
        // Indexes 0 to 6 map in order to name, alias, phone, short phone, telephone, email and job
        // number; 7 or any other value, including negatives, reaches the remark check in the
        // default branch.
        switch (this.caseIndex) {
            case 0: {
                // bl is the new focus state, so false means the field has just lost focus.
                if (!bl) {
                    this.activity.checkName();
                }
                return;
            }
            case 1: {
                if (!bl) {
                    this.activity.checkAliasName();
                }
                return;
            }
            case 2: {
                if (!bl) {
                    this.activity.checkPhone();
                }
                return;
            }
            case 3: {
                if (!bl) {
                    this.activity.checkShortPhone();
                }
                return;
            }
            case 4: {
                if (!bl) {
                    this.activity.checkTelephone();
                }
                return;
            }
            case 5: {
                if (!bl) {
                    this.activity.checkEmail();
                }
                return;
            }
            case 6: {
                if (!bl) {
                    this.activity.checkJobNumber();
                }
                return;
            }
            default: {
                if (!bl) {
                    this.activity.checkRemark();
                }
                return;
            }
        }
    }

    public ContactEditFocusListener(ContactEditActivity contactEditActivity, int n) {
        this.caseIndex = n;
        this.activity = contactEditActivity;
    }
}
