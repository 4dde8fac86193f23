package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormDTO {

    /**
     * No setter exists here, so Java callers can only read this list.
     */
    private List<PostApprovalFormItem> values;

    public List<PostApprovalFormItem> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
