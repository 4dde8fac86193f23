/*
 * Carries a request to create or update an organization's request setting: an enable flag, a
 * request name and a form id. Only organizationId is marked required; the other three fields have
 * no constraints and may be null.
 */
package com.taltevo.rest.talent;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class CreateOrUpdateRequestSettingCommand {
    @NotNull
    private Long organizationId;
    private Byte enable;
    private String requestName;
    private Long formId;

    /**
     * Leaves every field null, including organizationId, which validation will then reject until
     * setOrganizationId is called.
     */
    public CreateOrUpdateRequestSettingCommand() {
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

    /**
     * Sets only organizationId, so enable, requestName and formId stay null until their setters
     * are called.
     */
    public CreateOrUpdateRequestSettingCommand(Long organizationId) {
        this.organizationId = organizationId;
    }
}
