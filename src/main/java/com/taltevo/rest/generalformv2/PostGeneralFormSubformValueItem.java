package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class PostGeneralFormSubformValueItem {

    private String formFields;
    private Boolean notEmpty;

    public String getFormFields() {
        return formFields;
    }

    public Boolean isNotEmpty() {
        return notEmpty;
    }

    public void setFormFields(String formFields) {
        this.formFields = formFields;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
