/*
 * List-row view of an inspection task, with the plan name, planned and actual time windows,
 * operator, community, task status and result. It has the same scalar fields as
 * InspectionMonitorTaskDetailDTO except taskName and the devices list, with no inheritance or
 * conversion between the two. Unset values stay null, and toString passes the whole object to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class InspectionTaskMonitorDTO {

    private Long actualEndTime;

    private Long actualStartTime;

    private String communityName;

    private Long id;

    private String operatorName;

    private Long planEndTime;

    private String planName;

    private Long planStartTime;

    /**
     * Raw byte with no mapping to an enum in this class, so any value round-trips unchanged.
     */
    private Byte result;

    /**
     * Typed String, unlike id, which is a Long; nothing here relates the two.
     */
    private String taskId;

    /**
     * Raw status byte. InspectionTaskStatusEnum defines codes 0 to 5, but this class never refers
     * to it.
     */
    private Byte taskStatus;

    public Long getActualEndTime() {
        return actualEndTime;
    }

    public Long getActualStartTime() {
        return actualStartTime;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Long getId() {
        return id;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Long getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanName() {
        return planName;
    }

    public Long getPlanStartTime() {
        return planStartTime;
    }

    public Byte getResult() {
        return result;
    }

    public String getTaskId() {
        return taskId;
    }

    public Byte getTaskStatus() {
        return taskStatus;
    }

    public void setActualEndTime(Long actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public void setActualStartTime(Long actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPlanEndTime(Long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanStartTime(Long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setResult(Byte result) {
        this.result = result;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatus(Byte taskStatus) {
        this.taskStatus = taskStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
