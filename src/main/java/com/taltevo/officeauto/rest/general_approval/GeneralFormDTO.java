package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only formFields has a setter; every other field is read-only from outside.
 */
public class GeneralFormDTO {

    private Long flowNodeId;
    /**
     * getFormFields returns the stored list itself, so edits made through it change this form.
     */
    private List<GeneralFormFieldDTO> formFields;
    private String formName;
    /**
     * formOriginId and formVersion are separate boxed Longs, and either may be null.
     */
    private Long formOriginId;
    private Long formVersion;
    private Long moduleId;
    private Long ownerId;
    private String ownerType;

    public Long getFlowNodeId() {
        return flowNodeId;
    }

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }

    public void setFormFields(List<GeneralFormFieldDTO> formFields) {
        this.formFields = formFields;
    }

    public String getFormName() {
        return formName;
    }

    public Long getFormOriginId() {
        return formOriginId;
    }

    public Long getFormVersion() {
        return formVersion;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
