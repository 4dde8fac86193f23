package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostApprovalFormSubformItemValue {

    /**
     * Each PostApprovalFormItem carries its own name, type and value.
     */
    private List<PostApprovalFormItem> values;

    public void setValues(List<PostApprovalFormItem> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
