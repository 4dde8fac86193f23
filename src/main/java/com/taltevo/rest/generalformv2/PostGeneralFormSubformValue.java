package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormSubformValue {

    /**
     * Each item carries its own formFields list, so one value can nest several field sets.
     */
    private List<PostGeneralFormSubformValueItem> subForms;

    public List<PostGeneralFormSubformValueItem> getSubForms() {
        return subForms;
    }

    public void setSubForms(List<PostGeneralFormSubformValueItem> subForms) {
        this.subForms = subForms;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
