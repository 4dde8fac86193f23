package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Setter-only command: no field has a getter. It adds businessData, buttonId, organizationId and
 * processorUnselectedFlag to the field set of PostGeneralFormDraftValuesCommand.
 */
public class PostGeneralFormValuesCommand {

    private String businessData;
    private Long buttonId;
    private Long flowCaseId;
    private List<GeneralFormFieldDTO> formFields;
    private Long formId;
    private Byte formRouteType;
    private Long formValueId;
    private Long moduleId;
    private String moduleType;
    private Long organizationId;
    /**
     * A Byte rather than a boolean, so it can also be null, and nothing here limits it to
     * particular values.
     */
    private Byte processorUnselectedFlag;

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setButtonId(Long buttonId) {
        this.buttonId = buttonId;
    }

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

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setProcessorUnselectedFlag(Byte processorUnselectedFlag) {
        this.processorUnselectedFlag = processorUnselectedFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
