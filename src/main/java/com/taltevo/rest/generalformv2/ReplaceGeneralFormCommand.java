package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class ReplaceGeneralFormCommand {

    private String businessData;
    /**
     * A Byte rather than a boolean, so the flag may be null as well as any of the 256 byte values.
     * Nothing here restricts it.
     */
    private Byte businessVariableFillFlag;
    private Long formId;
    private Long formValueId;

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
