/*
 * Detail view of one inspection task: the plan name and planned window, the actual window, the
 * operator, the community, status and result bytes, and a nested list of DeviceTaskDTO entries.
 * Its scalar fields repeat those of InspectionTaskMonitorDTO and add taskName and the devices
 * list. The two classes share no code, so each must be filled separately. All values are stored as
 * given, with no checks or derived state, and toString passes the whole object to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.device_management.DeviceTaskDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class InspectionMonitorTaskDetailDTO {

    private Long actualEndTime;

    private Long actualStartTime;

    private String communityName;

    /**
     * The caller's list is kept by reference, so changes made to it after setDevices show through
     * getDevices. It stays null until set.
     */
    private List<DeviceTaskDTO> devices;

    private Long id;

    private String operatorName;

    /**
     * The planned window in planStartTime and planEndTime is independent of the actual window, and
     * neither pair is ordered or compared here.
     */
    private Long planEndTime;

    private String planName;

    private Long planStartTime;

    private Byte result;

    /**
     * A String here, while DeviceDetailDTO holds taskId as a Long.
     */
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
