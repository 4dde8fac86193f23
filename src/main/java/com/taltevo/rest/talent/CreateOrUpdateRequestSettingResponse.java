/*
 * Returns the state of an organization's request setting, with the same four fields as the
 * create-or-update command. Instances come either from the no-argument constructor plus setters or
 * from the three-argument constructor.
 */
package com.taltevo.rest.talent;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class CreateOrUpdateRequestSettingResponse {
    @NotNull
    private Long organizationId;
    private Byte enable;
    private String requestName;
    private Long formId;

    public CreateOrUpdateRequestSettingResponse() {
    }

    public Byte getEnable() {
        return enable;
    }

    public Long getFormId() {
        return formId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setEnable(Byte enable) {
        this.enable = enable;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public CreateOrUpdateRequestSettingResponse(Byte enable, String requestName, Long formId) {
        this.enable = enable;
        this.requestName = requestName;
        this.formId = formId;
    }
}
