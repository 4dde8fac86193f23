package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListGeneralFormResponse {

    private List<GeneralFormDTO> forms;
    /**
     * A single String, not a list; its format is not defined in this class.
     */
    private String nonEditableFieldTypes;

    public List<GeneralFormDTO> getForms() {
        return forms;
    }

    public String getNonEditableFieldTypes() {
        return nonEditableFieldTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
