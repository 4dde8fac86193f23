package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

/**
 * Filter with owner, project and module id/type pairs. Every field may be left null.
 */
public class ListGeneralApprovalCommand {

    private Long moduleId;
    private String moduleType;
    private Long ownerId;
    private String ownerType;
    private Long projectId;
    private String projectType;
    /**
     * Raw Byte. GeneralApprovalStatus.fromCode maps only 1, to RUNNING, and returns null for any
     * other value.
     */
    private Byte status;

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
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

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
