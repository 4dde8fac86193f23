package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

/**
 * Holds a config id plus a sourceId/sourceType pair, all nullable. The class declares only
 * setters.
 */
public class GetFormFieldsConfigCommand {

    private Long formFieldsConfigId;
    private Long sourceId;
    private String sourceType;

    public void setFormFieldsConfigId(Long formFieldsConfigId) {
        this.formFieldsConfigId = formFieldsConfigId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
