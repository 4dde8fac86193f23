/*
 * Holds one row of the maintenance task monitor: a numeric id and a string task id, community,
 * plan and operator names, planned and actual times, a result, a task status and a maintenance
 * type code. It matches MaintenanceMonitorTaskDetailDTO except that it has a maintenance type and
 * no task name or device list. Accessors only store and return values, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class MaintenanceTaskMonitorDTO {
    private Long actualEndTime;

    private Long actualStartTime;

    private String communityName;

    /**
     * Long id kept apart from taskId, which is a String.
     */
    private Long id;

    /**
     * Raw byte code. MaintenanceTaskTypeEnum.fromCode turns it into a constant: for example, 3
     * gives SEMIANNUAL, while null or a code outside 1 to 5 gives null.
     */
    private Byte maintenanceType;

    private String operatorName;

    private Long planEndTime;

    private String planName;

    private Long planStartTime;

    /**
     * result and taskStatus are byte codes with no mapping in this file.
     */
    private Byte result;

    private String taskId;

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

    public Byte getMaintenanceType() {
        return maintenanceType;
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

    /**
     * Any byte is stored as given; no check against MaintenanceTaskTypeEnum happens here.
     */
    public void setMaintenanceType(Byte maintenanceType) {
        this.maintenanceType = maintenanceType;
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
