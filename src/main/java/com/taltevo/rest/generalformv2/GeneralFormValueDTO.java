package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * A filled-in form value. It refers to its form by formId and carries the field list with values.
 */
public class GeneralFormValueDTO {

    private Byte editLayoutType;
    private List<GeneralFormFieldDTO> formFields;
    private Long formId;
    /**
     * formReplaceType is a raw byte code and is null when absent.
     */
    private Byte formReplaceType;
    private Long id;
    private Long moduleId;
    private String moduleType;
    private Long organizationId;

    public Byte getEditLayoutType() {
        return editLayoutType;
    }

    /**
     * Returns the stored list itself, so edits made through it change this DTO.
     */
    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }

    public Long getFormId() {
        return formId;
    }

    public Byte getFormReplaceType() {
        return formReplaceType;
    }

    public Long getId() {
        return id;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
