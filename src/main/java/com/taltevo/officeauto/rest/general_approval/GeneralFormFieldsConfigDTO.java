package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

/**
 * All fields are boxed and null until assigned, and the class declares getters only. id is a
 * separate field from the formOriginId and formVersion pair.
 */
public class GeneralFormFieldsConfigDTO {

    private Long formOriginId;
    private String formRouter;
    private Long formVersion;
    private Long id;
    private Long moduleId;
    private String moduleType;
    private Long organizationId;

    public Long getFormOriginId() {
        return formOriginId;
    }

    public String getFormRouter() {
        return formRouter;
    }

    public Long getFormVersion() {
        return formVersion;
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
