package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Holds one list of subform items and declares no getter for it.
 */
public class PostApprovalFormSubformValue {

    private List<PostApprovalFormSubformItemValue> forms;

    /**
     * Keeps the given list itself, not a copy, so later changes to it show here.
     */
    public void setForms(List<PostApprovalFormSubformItemValue> forms) {
        this.forms = forms;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
