package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListGeneralFormResponse {

    private List<GeneralFormDTO> forms;
    private mgmark.M_ListGeneralFormResponse__nonEditableFieldTypes nonEditableFieldTypes;

    public List<GeneralFormDTO> getForms() {
        return forms;
    }

    public mgmark.M_ListGeneralFormResponse__nonEditableFieldTypes getNonEditableFieldTypes() {
        return nonEditableFieldTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
