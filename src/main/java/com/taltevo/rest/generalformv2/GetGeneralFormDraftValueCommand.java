package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Draft lookup by formId. businessData and its fill flag are sent along with it and are write-only
 * here.
 */
public class GetGeneralFormDraftValueCommand {

    private String businessData;
    private Byte businessVariableFillFlag;
    private Long formId;

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
