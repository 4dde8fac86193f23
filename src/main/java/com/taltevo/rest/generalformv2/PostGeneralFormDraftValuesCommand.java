package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Setter-only: no field here has a getter. It holds the same form keys as
 * PostGeneralFormValuesCommand but lacks businessData, buttonId, organizationId and
 * processorUnselectedFlag.
 */
public class PostGeneralFormDraftValuesCommand {

    private Long flowCaseId;
    private List<GeneralFormFieldDTO> formFields;
    private Long formId;
    private Byte formRouteType;
    private Long formValueId;
    private Long moduleId;
    private String moduleType;

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFormFields(List<GeneralFormFieldDTO> formFields) {
        this.formFields = formFields;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setFormRouteType(Byte formRouteType) {
        this.formRouteType = formRouteType;
    }

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
