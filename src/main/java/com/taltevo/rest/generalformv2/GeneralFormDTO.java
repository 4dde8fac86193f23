package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Form definition holding its field list and its module, owner, project and organization scope.
 * Every value is boxed and may be null.
 */
public class GeneralFormDTO {

    private Byte editLayoutType;
    private List<GeneralFormFieldDTO> formFields;
    private String formName;
    private Long formValueId;
    private Long id;
    private Long moduleId;
    private String moduleType;
    private Long organizationId;
    private Long ownerId;
    private String ownerType;
    private Long projectId;
    private String projectType;
    /**
     * The byte codes line up with GeneralFormSupportDraftType, whose fromCode gives null for
     * unknown values.
     */
    private Byte supportDraftType;

    public Byte getEditLayoutType() {
        return editLayoutType;
    }

    /**
     * Returns the stored list itself, so changes made by a caller affect this DTO.
     */
    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }

    public String getFormName() {
        return formName;
    }

    public Long getFormValueId() {
        return formValueId;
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

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getProjectId() {
        return projectId;
    }

    public String getProjectType() {
        return projectType;
    }

    public Byte getSupportDraftType() {
        return supportDraftType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
