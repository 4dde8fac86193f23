/*
 * Read-side bean for one task run on a device: the task id and name, status and result bytes,
 * operator and community names, and actual start and end times held as Long. It only stores
 * values, with no derived state and no validation. toString passes the whole object to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class DeviceDetailDTO {

    /**
     * Boxed Long that stays null until set; nothing here checks it against actualStartTime.
     */
    private Long actualEndTime;

    private Long actualStartTime;

    private String communityName;

    private Long id;

    private String operatorName;

    /**
     * Kept as a raw byte that this class never converts to an enum, so any code passes through
     * unchanged.
     */
    private Byte result;

    /**
     * A Long here, whereas InspectionMonitorTaskDetailDTO and InspectionTaskMonitorDTO hold taskId
     * as a String.
     */
    private Long taskId;

    private String taskName;

    /**
     * Raw status byte, stored and returned exactly as set.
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

    public Byte getResult() {
        return result;
    }

    public Long getTaskId() {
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setResult(Byte result) {
        this.result = result;
    }

    public void setTaskId(Long taskId) {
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
