package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Request with setters only; besides toString nothing in this class reads the fields.
 */
public class SubmitTaskCategoryCommand {

    private Long appId;
    private Long categoryId;
    private Integer namespaceId;
    private Long ownerId;
    /**
     * A Byte here, unlike the String ownerType in PayOfflineCommand.
     */
    private Byte ownerType;
    /**
     * repairOrgId and repairOrgName are set independently; nothing here keeps them consistent.
     */
    private Long repairOrgId;
    private String repairOrgName;
    private Long taskId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public void setRepairOrgId(Long repairOrgId) {
        this.repairOrgId = repairOrgId;
    }

    public void setRepairOrgName(String repairOrgName) {
        this.repairOrgName = repairOrgName;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
