package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * The filter fields match those of ListGeneralTasksCommand, which adds paging, search and
 * task-type fields. Keep the shared fields in step between the two.
 */
public class CountGeneralTasksCommand {

    private List<Long> deadline;
    private List<Long> operationTime;
    private Byte orderType;
    private Long originAppId;
    private String serviceType;
    private Byte status;
    private Long projectId;
    private List<Long> createTime;
    private String locationType;
    private Long organizationId;
    /**
     * A raw code: GeneralTaskRelationType.fromCode turns it into a constant and gives null for
     * anything outside 1 to 5.
     */
    private Byte relationType;

    public void setCreateTime(List<Long> createTime) {
        this.createTime = createTime;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setRelationType(Byte relationType) {
        this.relationType = relationType;
    }

    public void setDeadline(List<Long> deadline) {
        this.deadline = deadline;
    }

    public void setOperationTime(List<Long> operationTime) {
        this.operationTime = operationTime;
    }

    public void setOrderType(Byte orderType) {
        this.orderType = orderType;
    }

    public void setOriginAppId(Long originAppId) {
        this.originAppId = originAppId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
