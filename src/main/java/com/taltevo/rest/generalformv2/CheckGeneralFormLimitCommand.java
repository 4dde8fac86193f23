package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Request to check a form limit, scoped by namespace, organization, owner, project and module. It
 * has setters only; toString is the one shown read path.
 */
public class CheckGeneralFormLimitCommand {

    /**
     * businessData is kept as an opaque string and is not parsed here.
     */
    private String businessData;
    private Long moduleId;
    private String moduleType;
    private Integer namespaceId;
    private Long organizationId;
    private Long ownerId;
    private String ownerType;
    private Long projectId;
    private String projectType;

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
