package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormSubformValueItem {

    private String description;
    private List<GeneralFormFieldDTO> formFields;
    private Boolean notEmpty;

    public String getDescription() {
        return description;
    }

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }

    /**
     * Returns a Boolean that is null when unset, so unboxing it in a condition throws
     * NullPointerException. It has no setter here.
     */
    public Boolean isNotEmpty() {
        return notEmpty;
    }

    public void setFormFields(List<GeneralFormFieldDTO> formFields) {
        this.formFields = formFields;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
