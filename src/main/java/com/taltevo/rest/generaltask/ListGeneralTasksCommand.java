package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Holds every filter of CountGeneralTasksCommand plus pageAnchor, pageSize, searchText, statusList
 * and taskType. Keep the shared fields in step between the two.
 */
public class ListGeneralTasksCommand {

    private List<Long> deadline;
    private List<Long> operationTime;
    private Byte orderType;
    private Long originAppId;
    private String serviceType;
    private Byte status;
    private List<Long> createTime;
    private String locationType;
    private Long organizationId;
    /**
     * The only field with a getter. ListGeneralTasksResponse returns a nextPageAnchor of the same
     * Long type.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private Long projectId;
    private Byte relationType;
    private String searchText;
    /**
     * status and statusList are separate fields, and nothing here stops both being set at once.
     */
    private List<Byte> statusList;
    /**
     * A plain String. GeneralTaskType.fromCode gives null for values other than "FLOW_CASE" and
     * "CUSTOM".
     */
    private String taskType;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setCreateTime(List<Long> createTime) {
        this.createTime = createTime;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setRelationType(Byte relationType) {
        this.relationType = relationType;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStatusList(List<Byte> statusList) {
        this.statusList = statusList;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
