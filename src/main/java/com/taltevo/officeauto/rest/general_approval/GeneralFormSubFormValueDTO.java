package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Same shape as GeneralFormSubformDTO but a distinct type, so the two are not interchangeable.
 */
public class GeneralFormSubFormValueDTO {

    private List<GeneralFormFieldDTO> formFields;

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
