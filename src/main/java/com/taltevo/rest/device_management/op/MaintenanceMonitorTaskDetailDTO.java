/*
 * Holds the detail of one maintenance task: community, plan and operator names, planned and actual
 * start and end times, a result and status code, a task name, and the list of devices the task
 * covers. It shares most fields with MaintenanceTaskMonitorDTO, but carries a task name and device
 * list instead of a maintenance type. All members are plain accessors, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.device_management.DeviceTaskDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class MaintenanceMonitorTaskDetailDTO {
    /**
     * The planned and actual times are boxed Long values that stay null until set.
     */
    private Long actualEndTime;

    private Long actualStartTime;

    private String communityName;

    /**
     * The device entries are DeviceTaskDTO from the parent package rather than a type of this
     * package.
     */
    private List<DeviceTaskDTO> devices;

    /**
     * Numeric id kept apart from taskId, which is a String.
     */
    private Long id;

    private String operatorName;

    private Long planEndTime;

    private String planName;

    private Long planStartTime;

    /**
     * result and taskStatus are byte codes with no mapping in this file, and both are null until
     * set.
     */
    private Byte result;

    private String taskId;

    private String taskName;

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

    public List<DeviceTaskDTO> getDevices() {
        return devices;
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

    public String getTaskName() {
        return taskName;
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

    /**
     * Stores the caller's list itself, so later changes to that list are visible through
     * getDevices.
     */
    public void setDevices(List<DeviceTaskDTO> devices) {
        this.devices = devices;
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

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskStatus(Byte taskStatus) {
        this.taskStatus = taskStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
